/*
 * Binds a view tree with a FrameLayout root holding a title label, an input field, a hint label
 * and a RelativeLayout, looked up by id in that order. bind returns a binding only when all four
 * are found. Otherwise it throws a NullPointerException with the full resource name of the first
 * missing id. No inflate method is offered.
 */
package app.ui.layout;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.com.valtator.forest.R;

import views.ViewFinder;

public final class RelativeTextBinding {
  @NonNull
  private final FrameLayout rootView;

  @Nullable
  public final TextView titleLabel;

  @Nullable
  public final EditText inputField;

  @Nullable
  public final TextView hintLabel;

  @Nullable
  public final RelativeLayout contentLayout;

  private RelativeTextBinding(@NonNull FrameLayout rootView, @Nullable TextView titleLabel,
      @Nullable EditText inputField, @Nullable TextView hintLabel,
      @Nullable RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.titleLabel = titleLabel;
    this.inputField = inputField;
    this.hintLabel = hintLabel;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static RelativeTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break leaves id at the lookup that failed, and the code after the block turns it into the
    // message.
    missingId: {
      id = R.id.titleLabel;
      TextView titleLabel = ViewFinder.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.relativeInputField;
      EditText inputField = ViewFinder.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.hintLabel;
      TextView hintLabel = ViewFinder.findChildViewById(rootView, id);
      if (hintLabel == null) {
        break missingId;
      }

      id = R.id.relativeContentLayout;
      RelativeLayout contentLayout = ViewFinder.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a FrameLayout.
      return new RelativeTextBinding((FrameLayout) rootView, titleLabel, inputField, hintLabel,
          contentLayout);
    }
    // For example, with the title and input found but no hint label, id is R.id.hintLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
