/*
 * Binds the form_with_edit layout. inflate builds it, and bind looks up the title, subtitle,
 * content layout, input field and toolbar by id in that order, wrapping the toolbar in a
 * ContainerBinding before building the object. The first view not found stops binding and is
 * reported by resource name in a NullPointerException, so a returned binding always has every
 * field set.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.byoutline.secretsauce.views.CustomFontTextView;

import pl.com.valtator.forest.R;

import views.ViewFinder;

public final class FormWithEditBinding {
  @NonNull
  private final FrameLayout rootView;

  @Nullable
  public final CustomFontTextView titleText;

  @Nullable
  public final CustomFontTextView subtitleText;

  @Nullable
  public final LinearLayout contentLayout;

  @Nullable
  public final EditText inputField;

  @Nullable
  public final ContainerBinding toolbar;

  private FormWithEditBinding(@NonNull FrameLayout rootView, @Nullable CustomFontTextView titleText,
      @Nullable CustomFontTextView subtitleText, @Nullable LinearLayout contentLayout,
      @Nullable EditText inputField, @Nullable ContainerBinding toolbar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.inputField = inputField;
    this.toolbar = toolbar;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static FormWithEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, so the inflated root gets no layout params from a parent and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormWithEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root rather than parent. Attaching
    // happens below only when requested.
    View root = inflater.inflate(R.layout.form_with_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormWithEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the current lookup so the code after the block can name the first missing view.
    missingId: {
      id = R.id.formTitleText;
      CustomFontTextView titleText = ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.formSubtitleText;
      CustomFontTextView subtitleText = ViewFinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.formContentLayout;
      LinearLayout contentLayout = ViewFinder.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.formInputField;
      EditText inputField = ViewFinder.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A toolbar view that is not a FrameLayout fails inside ContainerBinding.bind with
      // ClassCastException, not through the missing-id path below.
      ContainerBinding binding_toolbar = ContainerBinding.bind(toolbar);

      return new FormWithEditBinding((FrameLayout) rootView, titleText, subtitleText, contentLayout,
          inputField, binding_toolbar);
    }
    // For example, with the title found but the subtitle missing, id still holds
    // R.id.formSubtitleText, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
