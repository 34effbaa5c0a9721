/*
 * Wires two views of a GeneralOptionsFragment to its standingWoodAction() and lyingWoodAction()
 * methods. The fragment gets no view fields, so unbind() only clears the target and detaches both
 * listeners.
 */
package pl.com.valtator.forest.note;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.com.valtator.forest.notebook.R;

public class GeneralOptionsFragment_ViewBinding implements Unbinder {
  private GeneralOptionsFragment target;

  private View standingWoodBtn;

  private View lyingWoodBtn;

  public GeneralOptionsFragment_ViewBinding(final GeneralOptionsFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent. The view is kept privately so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.standingWoodBtn, "method 'standingWoodAction'");
    standingWoodBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.standingWoodAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.lyingWoodBtn, "method 'lyingWoodAction'");
    lyingWoodBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lyingWoodAction();
      }
    });
  }

  @Override
  public void unbind() {
    GeneralOptionsFragment target = this.target;
    // With no fields to clear, this check is what makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    standingWoodBtn.setOnClickListener(null);
    standingWoodBtn = null;
    lyingWoodBtn.setOnClickListener(null);
    lyingWoodBtn = null;
  }
}
