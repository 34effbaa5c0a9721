/*
 * Holds typed references to the views of the detail_form layout so callers don't repeat lookups.
 * inflate builds the layout and hands its root to bind. bind looks up fifteen child views by id in
 * a fixed order and delegates the action row and toolbar to ImageRowBinding and ContainerBinding.
 * Only then does it construct the object. The constructor is private and only bind calls it, so
 * every instance has all fields set. A missing view instead ends in a NullPointerException that
 * names the first absent id.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.com.valtator.forest.R;

import views.ViewFinder;

public final class DetailFormBinding {
  /**
   * Root of the layout, cast to FrameLayout in bind and exposed only through getRootView.
   */
  @NonNull
  private final FrameLayout rootView;

  @Nullable
  public final TextView headerLabel;

  @Nullable
  public final EditText firstInput;

  @Nullable
  public final EditText secondInput;

  @Nullable
  public final TextView firstLabel;

  @Nullable
  public final TextView secondLabel;

  @Nullable
  public final EditText thirdInput;

  @Nullable
  public final TextView thirdLabel;

  /**
   * Nested binding over the action row view, built by ImageRowBinding.bind, so the row's own
   * children are checked as well.
   */
  @Nullable
  public final ImageRowBinding actionRow;

  @Nullable
  public final TextView footerLabel;

  @Nullable
  public final LinearLayout footerLayout;

  @Nullable
  public final TextView detailLabel;

  @Nullable
  public final TextView summaryLabel;

  /**
   * Nested binding whose container is the toolbar view itself.
   */
  @Nullable
  public final ContainerBinding toolbar;

  @Nullable
  public final EditText notesInput;

  @Nullable
  public final LinearLayout buttonRow;

  private DetailFormBinding(@NonNull FrameLayout rootView, @Nullable TextView headerLabel,
      @Nullable EditText firstInput, @Nullable EditText secondInput, @Nullable TextView firstLabel,
      @Nullable TextView secondLabel, @Nullable EditText thirdInput, @Nullable TextView thirdLabel,
      @Nullable ImageRowBinding actionRow, @Nullable TextView footerLabel,
      @Nullable LinearLayout footerLayout, @Nullable TextView detailLabel,
      @Nullable TextView summaryLabel, @Nullable ContainerBinding toolbar,
      @Nullable EditText notesInput, @Nullable LinearLayout buttonRow) {
    this.rootView = rootView;
    this.headerLabel = headerLabel;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdInput = thirdInput;
    this.thirdLabel = thirdLabel;
    this.actionRow = actionRow;
    this.footerLabel = footerLabel;
    this.footerLayout = footerLayout;
    this.detailLabel = detailLabel;
    this.summaryLabel = summaryLabel;
    this.toolbar = toolbar;
    this.notesInput = notesInput;
    this.buttonRow = buttonRow;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static DetailFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root instead of parent,
    // which is the view bind needs. parent still supplies layout params, and the view is attached
    // by hand below only when asked.
    View root = inflater.inflate(R.layout.detail_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the first view that was not found.
    // The order of the lookups therefore decides which id is reported when several are missing.
    missingId: {
      // For example, if headerLabel is found but firstInput is not, id is left at R.id.firstInput
      // and the thrown message names that entry.
      id = R.id.headerLabel;
      TextView headerLabel = ViewFinder.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.firstInput;
      EditText firstInput = ViewFinder.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.secondInput;
      EditText secondInput = ViewFinder.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.detailFirstLabel;
      TextView firstLabel = ViewFinder.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.detailSecondLabel;
      TextView secondLabel = ViewFinder.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.thirdInput;
      EditText thirdInput = ViewFinder.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = R.id.thirdLabel;
      TextView thirdLabel = ViewFinder.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.actionRow;
      // Looked up as a plain View because ImageRowBinding.bind does the typing. That call can
      // throw its own exception naming a view missing inside the row.
      View actionRow = ViewFinder.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }
      ImageRowBinding binding_actionRow = ImageRowBinding.bind(actionRow);

      id = R.id.detailFooterLabel;
      TextView footerLabel = ViewFinder.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      id = R.id.secondCard;
      // The LinearLayout stored as footerLayout is found under R.id.secondCard.
      LinearLayout footerLayout = ViewFinder.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.detailLabel;
      TextView detailLabel = ViewFinder.findChildViewById(rootView, id);
      if (detailLabel == null) {
        break missingId;
      }

      id = R.id.summaryLabel;
      TextView summaryLabel = ViewFinder.findChildViewById(rootView, id);
      if (summaryLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar view goes through ContainerBinding.bind, which casts it to FrameLayout.
      View toolbar = ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ContainerBinding binding_toolbar = ContainerBinding.bind(toolbar);

      id = R.id.notesInput;
      EditText notesInput = ViewFinder.findChildViewById(rootView, id);
      if (notesInput == null) {
        break missingId;
      }

      id = R.id.buttonRow;
      LinearLayout buttonRow = ViewFinder.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new DetailFormBinding((FrameLayout) rootView, headerLabel, firstInput, secondInput,
          firstLabel, secondLabel, thirdInput, thirdLabel, binding_actionRow, footerLabel,
          footerLayout, detailLabel, summaryLabel, binding_toolbar, notesInput, buttonRow);
    }
    // getResourceName yields the full package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
