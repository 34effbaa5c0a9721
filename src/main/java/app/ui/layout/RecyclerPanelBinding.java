/*
 * Binds the recycler_panel layout, a FrameLayout root with title and subtitle texts, a
 * RecyclerView and a toolbar. inflate builds the layout and hands the root to bind. bind checks
 * the four children by id in order, wraps the toolbar in a ContainerBinding and only then
 * constructs the object. A missing child ends in a NullPointerException naming its id.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import pl.com.valtator.forest.R;

import views.ViewFinder;

public final class RecyclerPanelBinding {
  @NonNull
  private final FrameLayout rootView;

  @Nullable
  public final TextView titleText;

  @Nullable
  public final TextView subtitleText;

  @Nullable
  public final RecyclerView itemList;

  @Nullable
  public final ContainerBinding toolbar;

  private RecyclerPanelBinding(@NonNull FrameLayout rootView, @Nullable TextView titleText,
      @Nullable TextView subtitleText, @Nullable RecyclerView itemList,
      @Nullable ContainerBinding toolbar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.itemList = itemList;
    this.toolbar = toolbar;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the panel root rather than parent, so bind gets the
    // view it casts.
    View root = inflater.inflate(R.layout.recycler_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup so the code after the block reports the first missing view.
    missingId: {
      id = R.id.panelTitleText;
      TextView titleText = ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.panelSubtitleText;
      TextView subtitleText = ViewFinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView itemList = ViewFinder.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar must itself be a FrameLayout, since ContainerBinding.bind casts it.
      ContainerBinding binding_toolbar = ContainerBinding.bind(toolbar);

      return new RecyclerPanelBinding((FrameLayout) rootView, titleText, subtitleText, itemList,
          binding_toolbar);
    }
    // The full resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
