/*
 * Binds the spinner_form layout, whose root is a ScrollView holding a name input, two CardViews,
 * two labels and two AppCompatSpinners. inflate builds the layout and gives its root to bind. bind
 * looks up the seven children by id in a fixed order and constructs the object only when all are
 * found. Only bind reaches the private constructor, so every field of a returned binding is set
 * despite the Nullable annotations. A missing view instead raises a NullPointerException naming
 * its id.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;

import pl.com.valtator.forest.R;

import views.ViewFinder;

public final class SpinnerFormBinding {
  @NonNull
  private final ScrollView rootView;

  @Nullable
  public final EditText nameInput;

  @Nullable
  public final CardView firstCard;

  @Nullable
  public final TextView firstLabel;

  @Nullable
  public final TextView secondLabel;

  @Nullable
  public final CardView secondCard;

  @Nullable
  public final AppCompatSpinner firstSpinner;

  @Nullable
  public final AppCompatSpinner secondSpinner;

  private SpinnerFormBinding(@NonNull ScrollView rootView, @Nullable EditText nameInput,
      @Nullable CardView firstCard, @Nullable TextView firstLabel, @Nullable TextView secondLabel,
      @Nullable CardView secondCard, @Nullable AppCompatSpinner firstSpinner,
      @Nullable AppCompatSpinner secondSpinner) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.firstCard = firstCard;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.secondCard = secondCard;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
  }

  @NonNull
  public ScrollView getRootView() {
    return rootView;
  }

  @NonNull
  public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the ScrollView root, not parent. The view is added
    // to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so when a break leaves the block it still names the view
    // that was not found.
    missingId: {
      id = R.id.nameInput;
      EditText nameInput = ViewFinder.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.firstCard;
      CardView firstCard = ViewFinder.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.spinnerFirstLabel;
      TextView firstLabel = ViewFinder.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.spinnerSecondLabel;
      TextView secondLabel = ViewFinder.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.secondCard;
      CardView secondCard = ViewFinder.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.firstSpinner;
      AppCompatSpinner firstSpinner = ViewFinder.findChildViewById(rootView, id);
      if (firstSpinner == null) {
        break missingId;
      }

      id = R.id.secondSpinner;
      AppCompatSpinner secondSpinner = ViewFinder.findChildViewById(rootView, id);
      if (secondSpinner == null) {
        break missingId;
      }

      // The cast requires a ScrollView root and throws ClassCastException otherwise.
      return new SpinnerFormBinding((ScrollView) rootView, nameInput, firstCard, firstLabel,
          secondLabel, secondCard, firstSpinner, secondSpinner);
    }
    // For example, if every view up to the second card is present but firstSpinner is absent, id
    // is R.id.firstSpinner and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
