/*
 * Binds a MainParamsFragment to its layout. Type and assortment spinners, an address input and two
 * CardView containers go into fields, and two views call saveAdressBtn() and saveTypeAction() on
 * click, neither receiving the view. unbind() clears the five fields and both listeners and can
 * run only once.
 */
package pl.com.valtator.forest.note;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.com.valtator.forest.notebook.R;

public class MainParamsFragment_ViewBinding implements Unbinder {
  private MainParamsFragment target;

  private View saveAddressBtn;

  private View saveTypeBtn;

  public MainParamsFragment_ViewBinding(final MainParamsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class; for example,
    // a plain Spinner would fail the AppCompatSpinner check.
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.spinnerType, "field 'spinnerType'", AppCompatSpinner.class);
    target.spinnerAssortment = Utils.findRequiredViewAsType(source, R.id.spinnerAssortment, "field 'spinnerAssortment'", AppCompatSpinner.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.addressLay = Utils.findRequiredViewAsType(source, R.id.addressLay, "field 'addressLay'", CardView.class);
    target.sortmentLay = Utils.findRequiredViewAsType(source, R.id.sortmentLay, "field 'sortmentLay'", CardView.class);
    saveAddressBtn = Utils.findRequiredView(source, R.id.saveAddressBtn, "method 'saveAdressBtn'");
    // The debouncing listener drops a second click that lands before the reset posted by the first
    // click has run, so one quick double tap saves once.
    saveAddressBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveAdressBtn();
      }
    });
    saveTypeBtn = Utils.findRequiredView(source, R.id.saveTypeBtn, "method 'saveTypeAction'");
    saveTypeBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveTypeAction();
      }
    });
  }

  @Override
  public void unbind() {
    MainParamsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerType = null;
    target.spinnerAssortment = null;
    target.address = null;
    target.addressLay = null;
    target.sortmentLay = null;

    saveAddressBtn.setOnClickListener(null);
    saveAddressBtn = null;
    saveTypeBtn.setOnClickListener(null);
    saveTypeBtn = null;
  }
}
