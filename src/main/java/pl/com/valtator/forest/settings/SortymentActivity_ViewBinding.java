/*
 * Connects a SortymentActivity to its layout. The tab layout, recycler view and toolbar are looked
 * up and cast into the activity's fields, and the add button is both stored and given a debounced
 * click listener that calls onClick. unbind nulls the fields and removes the listener, and throws
 * if the bindings were already cleared.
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

public class SortymentActivity_ViewBinding implements Unbinder {
  private SortymentActivity target;

  private View addBtnView;

  public SortymentActivity_ViewBinding(final SortymentActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up once as a plain View and then cast separately, so the same view serves both the
    // addBtn field and the listener registration.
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
    SortymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.addBtn = null;

    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
