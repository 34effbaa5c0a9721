/*
 * Gives type-safe access to settings_list's tab strip, list and add button. inflate creates the
 * view tree and hands it to bind. bind looks up the three views in order and throws with the name
 * of the first one missing, so a returned binding always has all three set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import pl.com.valtator.forest.R;

import views.ViewFinder;

/**
 * Binding for settings_list: a LinearLayout root with the tabs, the list and the add button.
 */
public final class SettingsListBinding {
  /**
   * bind casts the root to LinearLayout, so settings_list must have one at the top.
   */
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final TabLayout tabLayout;

  @Nullable
  public final RecyclerView recyclerView;

  @Nullable
  public final Button addButton;

  private SettingsListBinding(@NonNull LinearLayout rootView, @Nullable TabLayout tabLayout,
      @Nullable RecyclerView recyclerView, @Nullable Button addButton) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
    this.addButton = addButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only provides layout params; attaching happens through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.settings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, a layout with tabLayout but no recyclerView exits here with id set to
    // R.id.recyclerView, and addButton is never looked up.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewFinder.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.addButton;
      Button addButton = ViewFinder.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      return new SettingsListBinding((LinearLayout) rootView, tabLayout, recyclerView, addButton);
    }
    // getResourceName turns the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
