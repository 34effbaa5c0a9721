/*
 * Binds a MeasureFragment to its layout. Thirteen views (labels, inputs, layouts and a
 * CustomFontTextView save view) are stored in its fields, and three views get click listeners.
 * save and editBtn both call onClick(View), so the view argument is what separates them, while
 * hideRegViewBtn calls onClickHideRegister(). unbind() clears every field and listener and throws
 * if repeated.
 */
package pl.com.valtator.forest.note;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.byoutline.secretsauce.views.CustomFontTextView;

import pl.com.valtator.forest.notebook.R;

public class MeasureFragment_ViewBinding implements Unbinder {
  private MeasureFragment target;

  /**
   * A private reference to the same view as the fragment's save field, used only to remove its
   * listener; unbind clears both.
   */
  private View saveBtn;

  private View editBtn;

  private View hideRegViewBtn;

  public MeasureFragment_ViewBinding(final MeasureFragment target, View source) {
    this.target = target;

    // Reused for each view that gets a listener; its value is copied to the matching private field
    // before the next lookup.
    View view;
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.sortmentTv = Utils.findRequiredViewAsType(source, R.id.sortmentTv, "field 'sortmentTv'", TextView.class);
    // The countMeasureEt field is read from the countMeasureTv id and must be an EditText there,
    // or the lookup throws.
    target.countMeasureEt = Utils.findRequiredViewAsType(source, R.id.countMeasureTv, "field 'countMeasureEt'", EditText.class);
    target.heightEt = Utils.findRequiredViewAsType(source, R.id.heightEt, "field 'heightEt'", EditText.class);
    target.diameterEt = Utils.findRequiredViewAsType(source, R.id.diameterEt, "field 'diameterEt'", EditText.class);
    target.diameterTv = Utils.findRequiredViewAsType(source, R.id.diameterTv, "field 'diameterTv'", TextView.class);
    target.heightTv = Utils.findRequiredViewAsType(source, R.id.heightTv, "field 'heightTv'", TextView.class);
    target.widthEt = Utils.findRequiredViewAsType(source, R.id.widthEt, "field 'widthEt'", EditText.class);
    target.widthLay = Utils.findRequiredViewAsType(source, R.id.widthLay, "field 'widthLay'", LinearLayout.class);
    target.waitLayout = Utils.findRequiredViewAsType(source, R.id.waitLayout, "field 'waitLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    // castView throws unless the view found for save is a CustomFontTextView, so the layout must
    // use that class for this id.
    target.save = Utils.castView(view, R.id.save, "field 'save'", CustomFontTextView.class);
    saveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // registerInfo is looked up after save, so a failure here leaves the earlier fields and the
    // save listener already set.
    target.registerInfo = Utils.findRequiredViewAsType(source, R.id.registerInfo, "field 'registerInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.editBtn, "method 'onClick'");
    editBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hideRegViewBtn, "method 'onClickHideRegister'");
    hideRegViewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHideRegister();
      }
    });
  }

  @Override
  public void unbind() {
    MeasureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes a second unbind throw instead of nulling the fields twice.
    this.target = null;

    target.addressTv = null;
    target.typeTv = null;
    target.sortmentTv = null;
    target.countMeasureEt = null;
    target.heightEt = null;
    target.diameterEt = null;
    target.diameterTv = null;
    target.heightTv = null;
    target.widthEt = null;
    target.widthLay = null;
    target.waitLayout = null;
    target.save = null;
    target.registerInfo = null;

    saveBtn.setOnClickListener(null);
    saveBtn = null;
    editBtn.setOnClickListener(null);
    editBtn = null;
    hideRegViewBtn.setOnClickListener(null);
    hideRegViewBtn = null;
  }
}
