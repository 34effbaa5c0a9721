/*
 * Connects an EditWodDialogFragment to views found under its layout root. The constructor looks up
 * eleven views by id, stores them in the fragment's fields and wires the save view's click to the
 * fragment's onClick(). unbind() undoes this by nulling those fields and detaching the listener,
 * and it works only once per binding. The constructor has to run on the view tree before the
 * fragment reads any of these fields.
 */
package pl.com.valtator.forest.edit;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.com.valtator.forest.notebook.R;

public class EditWodDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null here means the bindings are already
   * released, and it makes a second unbind throw.
   */
  private EditWodDialogFragment target;

  /**
   * Kept only so unbind can detach the click listener; the fragment itself gets no reference to
   * this view.
   */
  private View saveBtn;

  public EditWodDialogFragment_ViewBinding(final EditWodDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // so the constructor either fills the fields in order or fails partway. The countMeasureTv
    // field is bound as an EditText.
    target.countMeasureTv = Utils.findRequiredViewAsType(source, R.id.countMeasureTv, "field 'countMeasureTv'", EditText.class);
    target.diameterEt = Utils.findRequiredViewAsType(source, R.id.diameterEt, "field 'diameterEt'", EditText.class);
    target.heightEt = Utils.findRequiredViewAsType(source, R.id.heightEt, "field 'heightEt'", EditText.class);
    target.areaCodeEt = Utils.findRequiredViewAsType(source, R.id.areaCodeEt, "field 'areaCodeEt'", EditText.class);
    target.diameterTv = Utils.findRequiredViewAsType(source, R.id.diameterTv, "field 'diameterTv'", TextView.class);
    target.widthTv = Utils.findRequiredViewAsType(source, R.id.widthTv, "field 'widthTv'", TextView.class);
    target.widthEt = Utils.findRequiredViewAsType(source, R.id.widthEt, "field 'widthEt'", EditText.class);
    target.widthLay = Utils.findRequiredViewAsType(source, R.id.widthLay, "field 'widthLay'", LinearLayout.class);
    target.heightTv = Utils.findRequiredViewAsType(source, R.id.heightTv, "field 'heightTv'", TextView.class);
    target.spinnerAssortment = Utils.findRequiredViewAsType(source, R.id.spinnerAssortment, "field 'spinnerAssortment'", AppCompatSpinner.class);
    target.spinnerSpecies = Utils.findRequiredViewAsType(source, R.id.spinnerSpecies, "field 'spinnerSpecies'", AppCompatSpinner.class);
    saveBtn = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    // The debouncing listener drops a click that arrives before the reset posted by the previous
    // click has run, so a fast double tap calls onClick once.
    saveBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditWodDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countMeasureTv = null;
    target.diameterEt = null;
    target.heightEt = null;
    target.areaCodeEt = null;
    target.diameterTv = null;
    target.widthTv = null;
    target.widthEt = null;
    target.widthLay = null;
    target.heightTv = null;
    target.spinnerAssortment = null;
    target.spinnerSpecies = null;

    saveBtn.setOnClickListener(null);
    saveBtn = null;
  }
}
