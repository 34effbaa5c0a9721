/*
 * Stores a row view's name label and edit button into a WoodViewHolder and clears them on unbind;
 * no click handling is set up here.
 */
package pl.com.valtator.forest.show;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.com.valtator.forest.notebook.R;

public class WoodViewHolder_ViewBinding implements Unbinder {
  private WoodViewHolder target;

  public WoodViewHolder_ViewBinding(WoodViewHolder target, View source) {
    this.target = target;

    // The name label is read from the view with id addressItemTv, not a name-specific id, so
    // renaming that layout id must be mirrored here.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.addressItemTv, "field 'nameTv'", TextView.class);
    target.editButton = Utils.findRequiredViewAsType(source, R.id.editBtn, "field 'editButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    WoodViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.editButton = null;
  }
}
