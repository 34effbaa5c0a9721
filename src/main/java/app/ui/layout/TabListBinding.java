/*
 * Binds a view tree with a LinearLayout root containing a RecyclerView and a TabLayout, looking
 * them up by id in that order and building the binding only when both are found.
 */
package app.ui.layout;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import pl.com.valtator.forest.R;

import views.ViewFinder;

public final class TabListBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final RecyclerView recyclerView;

  @Nullable
  public final TabLayout tabLayout;

  private TabListBinding(@NonNull LinearLayout rootView, @Nullable RecyclerView recyclerView,
      @Nullable TabLayout tabLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static TabListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If the RecyclerView is missing, id stays R.id.recyclerView. If only the TabLayout is
    // missing, id is R.id.tabLayout, and that name goes into the thrown message.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewFinder.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new TabListBinding((LinearLayout) rootView, recyclerView, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
