/*
 * Binds a row whose root is a RelativeLayout, checking for a close button, a title text and an
 * icon in that order. DetailFormBinding uses it as its nested actionRow binding. It offers no
 * inflate method or root getter.
 */
package app.ui.layout;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.byoutline.secretsauce.views.CustomFontTextView;

import pl.com.valtator.forest.R;

import views.ViewFinder;

public final class ImageRowBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final ImageButton closeButton;

  @Nullable
  public final CustomFontTextView titleText;

  @Nullable
  public final ImageView iconView;

  @Nullable
  public final RelativeLayout contentLayout;

  private ImageRowBinding(@NonNull RelativeLayout rootView, @Nullable ImageButton closeButton,
      @Nullable CustomFontTextView titleText, @Nullable ImageView iconView,
      @Nullable RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static ImageRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id keeps the last attempted lookup, so a break reports the first of the three views that was
    // not found.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewFinder.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rowTitleText;
      CustomFontTextView titleText = ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewFinder.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // contentLayout is the root itself, cast again, so it needs no lookup and can never be
      // reported missing.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      return new ImageRowBinding((RelativeLayout) rootView, closeButton, titleText, iconView,
          contentLayout);
    }
    // The message carries the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
