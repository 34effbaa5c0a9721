/*
 * Binds an ExportFragment to its layout. A name input, the layout holding it and a wait overlay go
 * into the fragment's fields, and two export views both call onClickExportCSVBtn. unbind() clears
 * the three fields and detaches both listeners, and it can run only once.
 */
package pl.com.valtator.forest.export;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.com.valtator.forest.notebook.R;

public class ExportFragment_ViewBinding implements Unbinder {
  private ExportFragment target;

  private View csvExportBtn;

  private View csvExportStandingBtn;

  public ExportFragment_ViewBinding(final ExportFragment target, View source) {
    this.target = target;

    target.nameCsvEt = Utils.findRequiredViewAsType(source, R.id.nameCsvEt, "field 'nameCsvEt'", EditText.class);
    target.csvLay = Utils.findRequiredViewAsType(source, R.id.csvLay, "field 'csvLay'", LinearLayout.class);
    target.waitLayout = Utils.findRequiredViewAsType(source, R.id.waitLayout, "field 'waitLayout'", FrameLayout.class);
    csvExportBtn = Utils.findRequiredView(source, R.id.csvExportBtn, "method 'onClickExportCSVBtn'");
    csvExportBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on because both buttons call the same method; it is the only
        // argument that tells the two apart.
        target.onClickExportCSVBtn(v);
      }
    });
    csvExportStandingBtn = Utils.findRequiredView(source, R.id.csvExportStandingBtn, "method 'onClickExportCSVBtn'");
    csvExportStandingBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickExportCSVBtn(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameCsvEt = null;
    target.csvLay = null;
    target.waitLayout = null;

    // Listeners are removed before the references are dropped so the views no longer hold, through
    // the anonymous listeners, a reference to the fragment after unbinding.
    csvExportBtn.setOnClickListener(null);
    csvExportBtn = null;
    csvExportStandingBtn.setOnClickListener(null);
    csvExportStandingBtn = null;
  }
}
