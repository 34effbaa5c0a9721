/*
 * Gives type-safe access to the views of the edit_wood layout. inflate builds the view tree and
 * hands it to bind, which looks up each required child in a fixed order. bind either returns a
 * binding holding all of them or throws naming the first one missing. The public fields are
 * therefore never null on a binding that bind returned, despite their annotations.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.com.valtator.forest.R;

import views.ViewFinder;

/**
 * Binding for edit_wood: a ScrollView root with the fields of one wood and the save button.
 */
public final class EditWoodBinding {
  /**
   * The cast in bind requires edit_wood's root to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @Nullable
  public final EditText nrInput;

  @Nullable
  public final TextView diameterLabel;

  @Nullable
  public final EditText diameterInput;

  @Nullable
  public final TextView heightLabel;

  @Nullable
  public final EditText heightInput;

  @Nullable
  public final LinearLayout widthLayout;

  @Nullable
  public final EditText widthInput;

  @Nullable
  public final EditText areaCodeInput;

  @Nullable
  public final Spinner speciesSpinner;

  @Nullable
  public final Spinner assortmentSpinner;

  @Nullable
  public final Button saveButton;

  /**
   * Private, so the only way to obtain a binding is inflate or bind, which check every view first.
   */
  private EditWoodBinding(@NonNull ScrollView rootView, @Nullable EditText nrInput,
      @Nullable TextView diameterLabel, @Nullable EditText diameterInput,
      @Nullable TextView heightLabel, @Nullable EditText heightInput,
      @Nullable LinearLayout widthLayout, @Nullable EditText widthInput,
      @Nullable EditText areaCodeInput, @Nullable Spinner speciesSpinner,
      @Nullable Spinner assortmentSpinner, @Nullable Button saveButton) {
    this.rootView = rootView;
    this.nrInput = nrInput;
    this.diameterLabel = diameterLabel;
    this.diameterInput = diameterInput;
    this.heightLabel = heightLabel;
    this.heightInput = heightInput;
    this.widthLayout = widthLayout;
    this.widthInput = widthInput;
    this.areaCodeInput = areaCodeInput;
    this.speciesSpinner = speciesSpinner;
    this.assortmentSpinner = assortmentSpinner;
    this.saveButton = saveButton;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditWoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent, if given, only supplies layout params;
    // attaching is then done by addView when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_wood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so inflate throws the same way if the layout lacks a view.
    return bind(root);
  }

  @NonNull
  public static EditWoodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so on break id holds the one that failed. For example,
    // with nrInput through heightLabel present but heightInput absent, id is R.id.heightInput when
    // the block exits.
    missingId: {
      id = R.id.nrInput;
      EditText nrInput = ViewFinder.findChildViewById(rootView, id);
      if (nrInput == null) {
        break missingId;
      }

      id = R.id.diameterLabel;
      TextView diameterLabel = ViewFinder.findChildViewById(rootView, id);
      if (diameterLabel == null) {
        break missingId;
      }

      id = R.id.diameterInput;
      EditText diameterInput = ViewFinder.findChildViewById(rootView, id);
      if (diameterInput == null) {
        break missingId;
      }

      id = R.id.heightLabel;
      TextView heightLabel = ViewFinder.findChildViewById(rootView, id);
      if (heightLabel == null) {
        break missingId;
      }

      id = R.id.heightInput;
      EditText heightInput = ViewFinder.findChildViewById(rootView, id);
      if (heightInput == null) {
        break missingId;
      }

      id = R.id.widthLayout;
      LinearLayout widthLayout = ViewFinder.findChildViewById(rootView, id);
      if (widthLayout == null) {
        break missingId;
      }

      id = R.id.widthInput;
      EditText widthInput = ViewFinder.findChildViewById(rootView, id);
      if (widthInput == null) {
        break missingId;
      }

      id = R.id.areaCodeInput;
      EditText areaCodeInput = ViewFinder.findChildViewById(rootView, id);
      if (areaCodeInput == null) {
        break missingId;
      }

      id = R.id.speciesSpinner;
      Spinner speciesSpinner = ViewFinder.findChildViewById(rootView, id);
      if (speciesSpinner == null) {
        break missingId;
      }

      id = R.id.assortmentSpinner;
      Spinner assortmentSpinner = ViewFinder.findChildViewById(rootView, id);
      if (assortmentSpinner == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewFinder.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the ScrollView cast throws ClassCastException if
      // bind was given some other root.
      return new EditWoodBinding((ScrollView) rootView, nrInput, diameterLabel, diameterInput,
          heightLabel, heightInput, widthLayout, widthInput, areaCodeInput, speciesSpinner,
          assortmentSpinner, saveButton);
    }
    // getResourceName turns the numeric id into its resource name, so the message ends in
    // something like id/heightInput rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
