/*
 * Binds an ItemViewHolder's three view fields to views looked up by id in a source, and returns an
 * Unbinder that later clears them. bind must run before the holder touches editButton,
 * deleteButton or nameText, and unbind may be called once only, since a second call throws.
 */
package pl.com.valtator.forest.settings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import pl.com.valtator.forest.R;

public class ItemViewHolder$$ViewBinder<T extends pl.com.valtator.forest.settings.ItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from the source, and castView converts the view
    // to the field's declared type; the description string names the field in either failure
    // message.
    view = finder.findRequiredView(source, R.id.editBtn, "field 'editButton'");
    target.editButton = finder.castView(view, R.id.editBtn, "field 'editButton'");
    view = finder.findRequiredView(source, R.id.deleteBtn, "field 'deleteButton'");
    target.deleteButton = finder.castView(view, R.id.deleteBtn, "field 'deleteButton'");
    view = finder.findRequiredView(source, R.id.itemTv, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.itemTv, "field 'nameText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends pl.com.valtator.forest.settings.ItemViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.editButton = null;
      target.deleteButton = null;
      target.nameText = null;
    }
  }
}
