/*
 * Wires the two wood-kind buttons of a GeneralOptionsFragment view to the fragment's action
 * methods and returns an unbinder that later detaches them. bind looks up each required view,
 * keeps it on the unbinder, and sets a debouncing click listener that calls standingWoodAction or
 * lyingWoodAction on the target.
 */
package pl.com.valtator.forest.note;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import pl.com.valtator.forest.R;

public class GeneralOptionsFragment$$ViewBinder<T extends GeneralOptionsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from source, so a layout lacking either button
    // fails at bind time rather than on the first click.
    view = finder.findRequiredView(source, R.id.standingWoodBtn, "method 'standingWoodAction'");
    unbinder.standingWoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.standingWoodAction();
      }
    });
    view = finder.findRequiredView(source, R.id.lyingWoodBtn, "method 'lyingWoodAction'");
    unbinder.lyingWoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lyingWoodAction();
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder subclass that clears more than the two
   * buttons.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GeneralOptionsFragment> implements Unbinder {
    private T target;

    View standingWoodView;

    View lyingWoodView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is allowed once; target is nulled afterwards, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      standingWoodView.setOnClickListener(null);

      lyingWoodView.setOnClickListener(null);

    }
  }
}
