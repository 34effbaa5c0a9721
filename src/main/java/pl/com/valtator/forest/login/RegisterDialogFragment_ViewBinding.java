/*
 * Binds a RegisterDialogFragment to its layout. A key input and a RelativeLayout wait overlay go
 * into fields, and the register and cancel views both call onClick(View) with the clicked view.
 * unbind() clears both fields and both listeners and throws on a repeated call.
 */
package pl.com.valtator.forest.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.com.valtator.forest.notebook.R;

public class RegisterDialogFragment_ViewBinding implements Unbinder {
  private RegisterDialogFragment target;

  private View registerBtn;

  private View cancelBtn;

  public RegisterDialogFragment_ViewBinding(final RegisterDialogFragment target, View source) {
    this.target = target;

    target.keyEt = Utils.findRequiredViewAsType(source, R.id.keyEt, "field 'keyEt'", EditText.class);
    target.waitLayout = Utils.findRequiredViewAsType(source, R.id.waitLayout, "field 'waitLayout'", RelativeLayout.class);
    // These ids use underscores, unlike the private field names. A missing view makes the lookup
    // throw, with the bound method named in the message.
    registerBtn = Utils.findRequiredView(source, R.id.register_btn, "method 'onClick'");
    registerBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    cancelBtn = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClick'");
    cancelBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyEt = null;
    target.waitLayout = null;

    // Detaching the listeners drops the references they hold to the fragment.
    registerBtn.setOnClickListener(null);
    registerBtn = null;
    cancelBtn.setOnClickListener(null);
    cancelBtn = null;
  }
}
