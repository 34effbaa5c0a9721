/*
 * Binds LoginActivity to its layout. Twelve views, the login and register forms with their inputs
 * plus the regLogBtn button, are stored in the activity's fields. Three views, regLogBtn, loginBtn
 * and registerBtn, all send clicks to the single onClick(View). unbind() nulls every field and
 * detaches all three listeners, and it throws if called twice.
 */
package pl.com.valtator.forest.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.com.valtator.forest.notebook.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * A private copy of the regLogBtn view, kept for removing its listener. It is separate from the
   * activity's own regLogBtn field, which unbind also clears.
   */
  private View regLogBtn;

  private View loginBtn;

  private View registerBtn;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // One local is reused for each view that gets a listener, so each value is copied into its
    // private field before the next lookup overwrites it.
    View view;
    target.loginForm = Utils.findRequiredViewAsType(source, R.id.loginForm, "field 'loginForm'", LinearLayout.class);
    target.registerForm = Utils.findRequiredViewAsType(source, R.id.registerForm, "field 'registerForm'", LinearLayout.class);
    target.registerInfoTv = Utils.findRequiredViewAsType(source, R.id.registerInfoTv, "field 'registerInfoTv'", TextView.class);
    target.loginRegisterEt = Utils.findRequiredViewAsType(source, R.id.loginRegisterEt, "field 'loginRegisterEt'", EditText.class);
    target.passworRegisterdEt = Utils.findRequiredViewAsType(source, R.id.passworRegisterdEt, "field 'passworRegisterdEt'", EditText.class);
    target.repeatPasswordEt = Utils.findRequiredViewAsType(source, R.id.repeatPasswordEt, "field 'repeatPasswordEt'", EditText.class);
    target.loginEt = Utils.findRequiredViewAsType(source, R.id.loginEt, "field 'loginEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.passwordEt, "field 'passwordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regLogBtn, "field 'regLogBtn' and method 'onClick'");
    // castView throws unless the found view is a Button. The same object then serves as both the
    // activity's field and the click source.
    target.regLogBtn = Utils.castView(view, R.id.regLogBtn, "field 'regLogBtn'", Button.class);
    regLogBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three views call the same onClick with the clicked view, so that argument is the
        // only thing that separates them.
        target.onClick(v);
      }
    });
    target.familyNameEt = Utils.findRequiredViewAsType(source, R.id.familyNameEt, "field 'familyNameEt'", EditText.class);
    target.districtEt = Utils.findRequiredViewAsType(source, R.id.districtEt, "field 'districtEt'", EditText.class);
    target.forestryEt = Utils.findRequiredViewAsType(source, R.id.forestryEt, "field 'forestryEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.loginBtn, "method 'onClick'");
    loginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerBtn, "method 'onClick'");
    registerBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginForm = null;
    target.registerForm = null;
    target.registerInfoTv = null;
    target.loginRegisterEt = null;
    target.passworRegisterdEt = null;
    target.repeatPasswordEt = null;
    target.loginEt = null;
    target.passwordEt = null;
    target.regLogBtn = null;
    target.familyNameEt = null;
    target.districtEt = null;
    target.forestryEt = null;

    regLogBtn.setOnClickListener(null);
    regLogBtn = null;
    loginBtn.setOnClickListener(null);
    loginBtn = null;
    registerBtn.setOnClickListener(null);
    registerBtn = null;
  }
}
