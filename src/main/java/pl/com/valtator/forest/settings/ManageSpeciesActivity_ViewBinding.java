/*
 * Wires a ManageSpeciesActivity to its layout. The constructor fills the activity's tab layout,
 * recycler view, toolbar and add-button fields from the source view and routes add-button clicks
 * to onClick; unbind reverses both steps. The constructor must run before the activity touches
 * those fields, and unbind may run only once.
 */
package pl.com.valtator.forest.settings;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.com.valtator.forest.notebook.R;

public class ManageSpeciesActivity_ViewBinding implements Unbinder {
  private ManageSpeciesActivity target;

  /**
   * Kept apart from target.addBtn so unbind can still detach the listener after the activity's
   * field has been cleared.
   */
  private View addBtnView;

  public ManageSpeciesActivity_ViewBinding(final ManageSpeciesActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onClick'");
    target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", ImageButton.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ManageSpeciesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.addBtn = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the button
    // no longer keeps it reachable.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
