/*
 * Looks up the edit button, delete button and name label inside a list row view and stores them in
 * an ItemViewHolder's fields; unbind later clears those fields.
 */
package pl.com.valtator.forest.settings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.com.valtator.forest.notebook.R;

public class ItemViewHolder_ViewBinding implements Unbinder {
  private ItemViewHolder target;

  public ItemViewHolder_ViewBinding(ItemViewHolder target, View source) {
    this.target = target;

    target.editButton = Utils.findRequiredViewAsType(source, R.id.editBtn, "field 'editButton'", ImageButton.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.deleteBtn, "field 'deleteButton'", ImageButton.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.itemTv, "field 'nameText'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemViewHolder target = this.target;
    // A second unbind call finds target already null and fails here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editButton = null;
    target.deleteButton = null;
    target.nameText = null;
  }
}
