/*
 * Binds a WoodListViewHolder to one row view. Seven text labels are looked up into the holder's
 * fields, and the edit and delete views forward clicks to editWood() and deleteClick(). unbind()
 * nulls the labels and removes both listeners; a second call throws because the target reference
 * is cleared first.
 */
package pl.com.valtator.forest.edit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.com.valtator.forest.notebook.R;

public class WoodListViewHolder_ViewBinding implements Unbinder {
  private WoodListViewHolder target;

  /**
   * Held so unbind can remove the listener; the holder gets no field for the edit or delete view.
   */
  private View editBtn;

  private View deleteBtn;

  public WoodListViewHolder_ViewBinding(final WoodListViewHolder target, View source) {
    this.target = target;

    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.sortmentTv = Utils.findRequiredViewAsType(source, R.id.sortmentTv, "field 'sortmentTv'", TextView.class);
    target.dimenTv = Utils.findRequiredViewAsType(source, R.id.dimenTv, "field 'dimenTv'", TextView.class);
    target.heightTv = Utils.findRequiredViewAsType(source, R.id.heightTv, "field 'heightTv'", TextView.class);
    target.widthTv = Utils.findRequiredViewAsType(source, R.id.widthTv, "field 'widthTv'", TextView.class);
    target.thicknessTv = Utils.findRequiredViewAsType(source, R.id.thicknessTv, "field 'thicknessTv'", TextView.class);
    target.measureTv = Utils.findRequiredViewAsType(source, R.id.measureTv, "field 'measureTv'", TextView.class);
    editBtn = Utils.findRequiredView(source, R.id.editBtn, "method 'editWood'");
    // Clicks go through the debouncing listener. It ignores a click that arrives before the reset
    // posted by the previous click has run, and this applies across all such listeners, so a fast
    // tap on edit then delete triggers only editWood.
    editBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editWood();
      }
    });
    deleteBtn = Utils.findRequiredView(source, R.id.deleteBtn, "method 'deleteClick'");
    deleteBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    WoodListViewHolder target = this.target;
    // Checking and clearing this.target before touching the fields makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTv = null;
    target.sortmentTv = null;
    target.dimenTv = null;
    target.heightTv = null;
    target.widthTv = null;
    target.thicknessTv = null;
    target.measureTv = null;

    editBtn.setOnClickListener(null);
    editBtn = null;
    deleteBtn.setOnClickListener(null);
    deleteBtn = null;
  }
}
