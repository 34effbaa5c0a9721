/*
 * Binds a SettingsFragment to its view. Only the radio group becomes a field; three buttons are
 * found just to attach click listeners that call saveUnit, onClick and onClickManageSpecies on the
 * fragment. Each button view is held here so unbind can detach its listener, and unbind also
 * clears the radio group field and rejects a second call.
 */
package pl.com.valtator.forest.settings;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.com.valtator.forest.notebook.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  private View saveUnitBtnView;
  private View manageSortBtnView;
  private View manageSpeciesBtnView;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // This button has no field on the fragment, but findRequiredView still fails if the id is
    // absent from the layout, and the description goes into that error message.
    view = Utils.findRequiredView(source, R.id.saveUnitBtn, "method 'saveUnit'");
    saveUnitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveUnit();
      }
    });
    view = Utils.findRequiredView(source, R.id.manageSortBtn, "method 'onClick'");
    manageSortBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.manageSpeciesBtn, "method 'onClickManageSpecies'");
    manageSpeciesBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickManageSpecies();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;

    // Listeners are detached before the references are dropped, because nulling the field alone
    // would leave the click handler, and through it the fragment, attached to the button.
    saveUnitBtnView.setOnClickListener(null);
    saveUnitBtnView = null;
    manageSortBtnView.setOnClickListener(null);
    manageSortBtnView = null;
    manageSpeciesBtnView.setOnClickListener(null);
    manageSpeciesBtnView = null;
  }
}
