/*
 * Binds a view tree with a LinearLayout root holding two radio buttons, their labels, a
 * RadioGroup, a group label and a footer label. bind looks up the seven children by id in that
 * fixed order and constructs the object only when every one is found, so each field of a returned
 * binding is set. There is no inflate method, so callers pass an already inflated view.
 */
package app.ui.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.com.valtator.forest.R;

import views.ViewFinder;

public final class RadioGroupBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final RadioButton firstRadio;

  @Nullable
  public final RadioButton secondRadio;

  @Nullable
  public final TextView firstLabel;

  @Nullable
  public final TextView secondLabel;

  @Nullable
  public final RadioGroup radioGroup;

  @Nullable
  public final TextView groupLabel;

  @Nullable
  public final TextView footerLabel;

  private RadioGroupBinding(@NonNull LinearLayout rootView, @Nullable RadioButton firstRadio,
      @Nullable RadioButton secondRadio, @Nullable TextView firstLabel,
      @Nullable TextView secondLabel, @Nullable RadioGroup radioGroup,
      @Nullable TextView groupLabel, @Nullable TextView footerLabel) {
    this.rootView = rootView;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.radioGroup = radioGroup;
    this.groupLabel = groupLabel;
    this.footerLabel = footerLabel;
  }

  @NonNull
  public static RadioGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so when a break leaves the block it names the first view
    // that was missing. Reordering the lookups changes which id is reported when several are
    // absent.
    missingId: {
      id = R.id.firstRadio;
      RadioButton firstRadio = ViewFinder.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = R.id.secondRadio;
      RadioButton secondRadio = ViewFinder.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      id = R.id.radioFirstLabel;
      TextView firstLabel = ViewFinder.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.radioSecondLabel;
      TextView secondLabel = ViewFinder.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewFinder.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.groupLabel;
      TextView groupLabel = ViewFinder.findChildViewById(rootView, id);
      if (groupLabel == null) {
        break missingId;
      }

      id = R.id.radioFooterLabel;
      TextView footerLabel = ViewFinder.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a LinearLayout.
      return new RadioGroupBinding((LinearLayout) rootView, firstRadio, secondRadio, firstLabel,
          secondLabel, radioGroup, groupLabel, footerLabel);
    }
    // For example, if both radios and the first label are found but the second label is missing,
    // id is R.id.radioSecondLabel and the message names it in full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
