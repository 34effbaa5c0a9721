/*
 * Connects MeasureFragment's view fields and click handlers to a layout, and returns an object
 * that later undoes that wiring. bind looks up each view by id in the given source, casts it into
 * the matching fragment field, and gives the save, editBtn and hideRegViewBtn views debouncing
 * click listeners that call back into the fragment. Those three clickable views are also kept in
 * the unbinder, so unbind can detach their listeners after the fragment's fields are cleared.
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
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.byoutline.secretsauce.views.CustomFontTextView;

import pl.com.valtator.forest.R;

// Generated code from Butter Knife. Do not modify!
public class MeasureFragment$$ViewBinder<T extends MeasureFragment> implements ViewBinder<T> {
  /**
   * Every lookup is a required one, so a layout missing any of these ids fails during binding
   * instead of leaving a field null. The description string only names the field or method in that
   * failure.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.addressTv, "field 'addressTv'");
    target.addressTv = finder.castView(view, R.id.addressTv, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.typeTv, "field 'typeTv'");
    target.typeTv = finder.castView(view, R.id.typeTv, "field 'typeTv'");
    view = finder.findRequiredView(source, R.id.sortmentTv, "field 'sortmentTv'");
    target.sortmentTv = finder.castView(view, R.id.sortmentTv, "field 'sortmentTv'");
    // The field countMeasureEt is filled from the view whose id is countMeasureTv, cast to the
    // field's EditText type.
    view = finder.findRequiredView(source, R.id.countMeasureTv, "field 'countMeasureEt'");
    target.countMeasureEt = finder.castView(view, R.id.countMeasureTv, "field 'countMeasureEt'");
    view = finder.findRequiredView(source, R.id.heightEt, "field 'heightEt'");
    target.heightEt = finder.castView(view, R.id.heightEt, "field 'heightEt'");
    view = finder.findRequiredView(source, R.id.diameterEt, "field 'diameterEt'");
    target.diameterEt = finder.castView(view, R.id.diameterEt, "field 'diameterEt'");
    view = finder.findRequiredView(source, R.id.diameterTv, "field 'diameterTv'");
    target.diameterTv = finder.castView(view, R.id.diameterTv, "field 'diameterTv'");
    view = finder.findRequiredView(source, R.id.heightTv, "field 'heightTv'");
    target.heightTv = finder.castView(view, R.id.heightTv, "field 'heightTv'");
    view = finder.findRequiredView(source, R.id.widthEt, "field 'widthEt'");
    target.widthEt = finder.castView(view, R.id.widthEt, "field 'widthEt'");
    view = finder.findRequiredView(source, R.id.widthLay, "field 'widthLay'");
    target.widthLay = finder.castView(view, R.id.widthLay, "field 'widthLay'");
    view = finder.findRequiredView(source, R.id.waitLayout, "field 'waitLayout'");
    target.waitLayout = finder.castView(view, R.id.waitLayout, "field 'waitLayout'");
    // The save view is both a field and a click source, so it is cast into the field and also kept
    // as saveView for unbinding.
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = finder.castView(view, R.id.save, "field 'save'");
    unbinder.saveView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before the fragment's onClick receives
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.registerInfo, "field 'registerInfo'");
    target.registerInfo = finder.castView(view, R.id.registerInfo, "field 'registerInfo'");
    // editBtn has no field and is only kept in the unbinder. It is routed to the same onClick as
    // save, which tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.editBtn, "method 'onClick'");
    unbinder.editBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hideRegViewBtn, "method 'onClickHideRegister'");
    unbinder.hideRegViewBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickHideRegister();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MeasureFragment> implements Unbinder {
    private T target;

    View saveView;

    View editBtnView;

    View hideRegViewBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is set to null after the first clear, so a second call throws and each binding can be
     * undone only once.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the views held here, because target.save is nulled just after
     * and editBtn and hideRegViewBtn have no fields on the target.
     */
    protected void unbind(T target) {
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
      saveView.setOnClickListener(null);
      target.save = null;
      target.registerInfo = null;

      editBtnView.setOnClickListener(null);

      hideRegViewBtnView.setOnClickListener(null);

    }
  }
}
