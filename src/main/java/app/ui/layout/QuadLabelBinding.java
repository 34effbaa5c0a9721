/*
 * Binds the quad_label layout, a LinearLayout root with four TextViews looked up in order from
 * labelOne to labelFour. inflate builds the layout and passes its root to bind. bind builds the
 * object only after all four lookups succeed and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.com.valtator.forest.R;

import views.ViewFinder;

public final class QuadLabelBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final TextView labelOne;

  @Nullable
  public final TextView labelTwo;

  @Nullable
  public final TextView labelThree;

  @Nullable
  public final TextView labelFour;

  private QuadLabelBinding(@NonNull LinearLayout rootView, @Nullable TextView labelOne,
      @Nullable TextView labelTwo, @Nullable TextView labelThree, @Nullable TextView labelFour) {
    this.rootView = rootView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static QuadLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind requires. The
    // optional attach happens afterwards.
    View root = inflater.inflate(R.layout.quad_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuadLabelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id records the lookup in progress, so after a break it is the id of the first absent label.
    missingId: {
      id = R.id.labelOne;
      TextView labelOne = ViewFinder.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      TextView labelTwo = ViewFinder.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.labelThree;
      TextView labelThree = ViewFinder.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.labelFour;
      TextView labelFour = ViewFinder.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new QuadLabelBinding((LinearLayout) rootView, labelOne, labelTwo, labelThree, labelFour);
    }
    // If labelOne and labelTwo exist but labelThree does not, id is R.id.labelThree here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
