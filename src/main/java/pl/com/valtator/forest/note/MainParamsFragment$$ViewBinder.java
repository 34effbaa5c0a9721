/*
 * Connects a MainParamsFragment to its inflated view: five required views are found, cast and
 * stored in the fragment's fields, and the two save buttons get debouncing click listeners that
 * call saveAdressBtn and saveTypeAction. The returned InnerUnbinder remembers the button views so
 * that unbind can null the five fields and remove both listeners, and it can be used only once.
 */
package pl.com.valtator.forest.note;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import pl.com.valtator.forest.R;

public class MainParamsFragment$$ViewBinder<T extends MainParamsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.spinnerType, "field 'spinnerType'");
    // castView converts to the field's declared type (AppCompatSpinner, EditText or CardView); a
    // view of another type fails here, and the description string names the field in the error.
    target.spinnerType = finder.castView(view, R.id.spinnerType, "field 'spinnerType'");
    view = finder.findRequiredView(source, R.id.spinnerAssortment, "field 'spinnerAssortment'");
    target.spinnerAssortment = finder.castView(view, R.id.spinnerAssortment, "field 'spinnerAssortment'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.addressLay, "field 'addressLay'");
    target.addressLay = finder.castView(view, R.id.addressLay, "field 'addressLay'");
    view = finder.findRequiredView(source, R.id.sortmentLay, "field 'sortmentLay'");
    target.sortmentLay = finder.castView(view, R.id.sortmentLay, "field 'sortmentLay'");
    view = finder.findRequiredView(source, R.id.saveAddressBtn, "method 'saveAdressBtn'");
    // The button views are held by the unbinder rather than the fragment, which has no fields for
    // them, because unbind needs them to clear their listeners.
    unbinder.saveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAdressBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.saveTypeBtn, "method 'saveTypeAction'");
    unbinder.saveTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveTypeAction();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MainParamsFragment> implements Unbinder {
    private T target;

    View saveAddressView;

    View saveTypeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Nulling these fields drops the fragment's references to the view hierarchy it was bound
      // to.
      target.spinnerType = null;
      target.spinnerAssortment = null;
      target.address = null;
      target.addressLay = null;
      target.sortmentLay = null;

      saveAddressView.setOnClickListener(null);

      saveTypeView.setOnClickListener(null);

    }
  }
}
