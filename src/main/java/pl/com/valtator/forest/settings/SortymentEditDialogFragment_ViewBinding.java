/*
 * Binds a SortymentEditDialogFragment to its dialog view. A name field, two radio groups and two
 * labels are stored as fields, and three buttons get debounced click listeners. The save button
 * calls onClickSaveBtn, while the lying and standing buttons share one onClick handler, so both
 * pass the clicked view v, the only argument that differs between the two calls. unbind clears the
 * six fields and detaches all three listeners, and it can run only once.
 */
package pl.com.valtator.forest.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.com.valtator.forest.notebook.R;

public class SortymentEditDialogFragment_ViewBinding implements Unbinder {
  private SortymentEditDialogFragment target;

  private View saveBtnView;
  private View standingBtnView;
  private View lyingBtnView;

  public SortymentEditDialogFragment_ViewBinding(final SortymentEditDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioGroupCount = Utils.findRequiredViewAsType(source, R.id.radioGroupCount, "field 'radioGroupCount'", RadioGroup.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.thicknessTv = Utils.findRequiredViewAsType(source, R.id.thicknessTv, "field 'thicknessTv'", TextView.class);
    // saveBtn is the only one of the three buttons also kept as a field; lyingBtn and standingBtn
    // are looked up here only for their listeners.
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClickSaveBtn'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", TextView.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSaveBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyingBtn, "method 'onClick'");
    lyingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.standingBtn, "method 'onClick'");
    standingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SortymentEditDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.radioGroup = null;
    target.radioGroupCount = null;
    target.typeTv = null;
    target.thicknessTv = null;
    target.saveBtn = null;

    // Each of the three held button views is detached here, since a listener left in place would
    // still hold the fragment and forward clicks to it after its fields are null.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    lyingBtnView.setOnClickListener(null);
    lyingBtnView = null;
    standingBtnView.setOnClickListener(null);
    standingBtnView = null;
  }
}
