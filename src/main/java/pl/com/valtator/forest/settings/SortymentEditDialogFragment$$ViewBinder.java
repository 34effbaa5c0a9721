/*
 * Connects a SortymentEditDialogFragment to its layout: six view fields are looked up by id, and
 * the save, lying and standing buttons get click listeners that call back into the fragment. The
 * returned Unbinder keeps those three clicked views so unbind can detach their listeners and null
 * the fragment's fields. bind must come before any field use, and unbind works once only.
 */
package pl.com.valtator.forest.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import pl.com.valtator.forest.R;

public class SortymentEditDialogFragment$$ViewBinder<T extends pl.com.valtator.forest.settings.SortymentEditDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.nameEt, "field 'nameEt'");
    target.nameEt = finder.castView(view, R.id.nameEt, "field 'nameEt'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.radioGroupCount, "field 'radioGroupCount'");
    target.radioGroupCount = finder.castView(view, R.id.radioGroupCount, "field 'radioGroupCount'");
    view = finder.findRequiredView(source, R.id.typeTv, "field 'typeTv'");
    target.typeTv = finder.castView(view, R.id.typeTv, "field 'typeTv'");
    view = finder.findRequiredView(source, R.id.thicknessTv, "field 'thicknessTv'");
    target.thicknessTv = finder.castView(view, R.id.thicknessTv, "field 'thicknessTv'");
    // The save button is both a field and a click target, so the same view is stored, cast and
    // given a listener.
    view = finder.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClickSaveBtn'");
    target.saveBtn = finder.castView(view, R.id.saveBtn, "field 'saveBtn'");
    unbinder.saveBtnView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs its posted re-enable, so a quick double tap runs onClickSaveBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSaveBtn(p0);
      }
    });
    // Lying and standing have no field; only their views are kept for unbinding, and both go to
    // the fragment's single onClick, which tells them apart by id.
    view = finder.findRequiredView(source, R.id.lyingBtn, "method 'onClick'");
    unbinder.lyingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.standingBtn, "method 'onClick'");
    unbinder.standingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends pl.com.valtator.forest.settings.SortymentEditDialogFragment> implements Unbinder {
    private T target;

    View saveBtnView;

    View lyingBtnView;

    View standingBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.nameEt = null;
      target.radioGroup = null;
      target.radioGroupCount = null;
      target.typeTv = null;
      target.thicknessTv = null;
      // Listeners are removed through the stored views because lyingBtn and standingBtn have no
      // fragment field to reach them by.
      saveBtnView.setOnClickListener(null);
      target.saveBtn = null;
      lyingBtnView.setOnClickListener(null);
      standingBtnView.setOnClickListener(null);
    }
  }
}
