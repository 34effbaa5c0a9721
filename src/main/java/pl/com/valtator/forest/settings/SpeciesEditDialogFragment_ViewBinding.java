/*
 * Binds a SpeciesEditDialogFragment to its view. The name input and save button are stored as
 * fields, and save-button clicks reach the fragment's no-argument onClick through a debounced
 * listener. unbind clears both fields and the listener, and it fails if called twice.
 */
package pl.com.valtator.forest.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.com.valtator.forest.notebook.R;

public class SpeciesEditDialogFragment_ViewBinding implements Unbinder {
  private SpeciesEditDialogFragment target;

  private View saveBtnView;

  public SpeciesEditDialogFragment_ViewBinding(final SpeciesEditDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
    // The description names both the field and the method because this one view backs the saveBtn
    // field and the click handler.
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClick'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", TextView.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SpeciesEditDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.saveBtn = null;

    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
