/*
 * Stores two text views from the given view tree into a SlideFragment's countTv and infoTV fields
 * and clears them in unbind(), which throws if run twice. Either lookup throws if its id is
 * missing or the view is not a TextView.
 */
package pl.com.valtator.forest.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.com.valtator.forest.notebook.R;

public class SlideFragment_ViewBinding implements Unbinder {
  private SlideFragment target;

  public SlideFragment_ViewBinding(SlideFragment target, View source) {
    this.target = target;

    target.countTv = Utils.findRequiredViewAsType(source, R.id.countTv, "field 'countTv'", TextView.class);
    target.infoTV = Utils.findRequiredViewAsType(source, R.id.infoTV, "field 'infoTV'", TextView.class);
  }

  @Override
  public void unbind() {
    SlideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countTv = null;
    target.infoTV = null;
  }
}
