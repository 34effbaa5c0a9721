/*
 * Gives type-safe access to the views of login_activity, which holds both a sign-in form and a
 * register form plus the hint and button that switch between them. inflate creates the tree and
 * passes it to bind. bind checks all eleven required views in order and returns a binding only
 * when every one is found, so the @Nullable fields are non-null on any binding it returns.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.com.valtator.forest.R;

import views.ViewFinder;

/**
 * Binding for login_activity: a ScrollView root with the sign-in form, the register form and the
 * toggle between them.
 */
public final class LoginActivityBinding {
  /**
   * bind casts the root to ScrollView, so login_activity must have one at its top.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Non-null on any binding bind returns, as are the other view fields.
   */
  @Nullable
  public final LinearLayout signInForm;

  @Nullable
  public final EditText signInEmail;

  @Nullable
  public final EditText signInPassword;

  @Nullable
  public final Button signInButton;

  @Nullable
  public final LinearLayout registerForm;

  @Nullable
  public final EditText registerEmail;

  @Nullable
  public final EditText registerPassword;

  @Nullable
  public final EditText registerConfirmPassword;

  @Nullable
  public final Button registerButton;

  @Nullable
  public final TextView toggleHint;

  @Nullable
  public final Button toggleButton;

  /**
   * Private, so callers get instances only through inflate or bind, which ensure every view
   * exists.
   */
  private LoginActivityBinding(@NonNull ScrollView rootView, @Nullable LinearLayout signInForm,
      @Nullable EditText signInEmail, @Nullable EditText signInPassword,
      @Nullable Button signInButton, @Nullable LinearLayout registerForm,
      @Nullable EditText registerEmail, @Nullable EditText registerPassword,
      @Nullable EditText registerConfirmPassword, @Nullable Button registerButton,
      @Nullable TextView toggleHint, @Nullable Button toggleButton) {
    this.rootView = rootView;
    this.signInForm = signInForm;
    this.signInEmail = signInEmail;
    this.signInPassword = signInPassword;
    this.signInButton = signInButton;
    this.registerForm = registerForm;
    this.registerEmail = registerEmail;
    this.registerPassword = registerPassword;
    this.registerConfirmPassword = registerConfirmPassword;
    this.registerButton = registerButton;
    this.toggleHint = toggleHint;
    this.toggleButton = toggleButton;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is set, the root is added afterwards
    // by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported: if both registerEmail and toggleButton
    // are absent, the block exits at registerEmail and only that name appears in the exception.
    missingId: {
      id = R.id.signInForm;
      LinearLayout signInForm = ViewFinder.findChildViewById(rootView, id);
      if (signInForm == null) {
        break missingId;
      }

      id = R.id.signInEmail;
      EditText signInEmail = ViewFinder.findChildViewById(rootView, id);
      if (signInEmail == null) {
        break missingId;
      }

      id = R.id.signInPassword;
      EditText signInPassword = ViewFinder.findChildViewById(rootView, id);
      if (signInPassword == null) {
        break missingId;
      }

      id = R.id.signInButton;
      Button signInButton = ViewFinder.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.registerForm;
      LinearLayout registerForm = ViewFinder.findChildViewById(rootView, id);
      if (registerForm == null) {
        break missingId;
      }

      id = R.id.registerEmail;
      EditText registerEmail = ViewFinder.findChildViewById(rootView, id);
      if (registerEmail == null) {
        break missingId;
      }

      id = R.id.registerPassword;
      EditText registerPassword = ViewFinder.findChildViewById(rootView, id);
      if (registerPassword == null) {
        break missingId;
      }

      id = R.id.registerConfirmPassword;
      EditText registerConfirmPassword = ViewFinder.findChildViewById(rootView, id);
      if (registerConfirmPassword == null) {
        break missingId;
      }

      id = R.id.registerButton;
      Button registerButton = ViewFinder.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.toggleHint;
      TextView toggleHint = ViewFinder.findChildViewById(rootView, id);
      if (toggleHint == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      Button toggleButton = ViewFinder.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      // All eleven lookups passed, so every field is set, and both forms are bound together rather
      // than one at a time.
      return new LoginActivityBinding((ScrollView) rootView, signInForm, signInEmail,
          signInPassword, signInButton, registerForm, registerEmail, registerPassword,
          registerConfirmPassword, registerButton, toggleHint, toggleButton);
    }
    // The resource name (package, type and entry, ending for example in id/registerEmail) makes
    // the message readable; the exception thrown is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
