/*
 * Fills four ListWoodsFragment fields (a RecyclerView, two labels and a wait overlay) from the
 * given view tree and clears them again in unbind(). No listeners are attached, so unbinding only
 * drops the references and throws if repeated.
 */
package pl.com.valtator.forest.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.com.valtator.forest.notebook.R;

public class ListWoodsFragment_ViewBinding implements Unbinder {
  private ListWoodsFragment target;

  public ListWoodsFragment_ViewBinding(ListWoodsFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, leaving the fields assigned
    // before it still set.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.measureTypeTv = Utils.findRequiredViewAsType(source, R.id.measureTypeTv, "field 'measureTypeTv'", TextView.class);
    target.forestAddressTv = Utils.findRequiredViewAsType(source, R.id.forestAddressTv, "field 'forestAddressTv'", TextView.class);
    target.waitLayout = Utils.findRequiredViewAsType(source, R.id.waitLayout, "field 'waitLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ListWoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.measureTypeTv = null;
    target.forestAddressTv = null;
    target.waitLayout = null;
  }
}
