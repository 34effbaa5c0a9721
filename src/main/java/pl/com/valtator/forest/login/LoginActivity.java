/*
 * Lets a user sign in or create an account with email and password through Firebase
 * Authentication, on one screen that switches between two forms. A button click reads the visible
 * form's fields and validates them, and only if they pass does it start the asynchronous auth
 * call. The completion callback either initializes the injected session and moves on to the drawer
 * screen, or logs the exception and shows an error. toggleForm changes the showLoginForm flag and
 * the form visibilities together so they stay in step.
 */
package pl.com.valtator.forest.login;

import logging.ErrorLogger;
import app.elnetra.ForestRepository;
import app.elnetra.RegistrationManager;
import app.ui.layout.LoginActivityBinding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import pl.com.valtator.forest.DrawerActivity;
import pl.com.valtator.forest.R;

public class LoginActivity extends HiltLoginActivity {

    /**
     * Assigned through LoginActivityInjections' static setters, and used only after auth succeeds.
     */
    RegistrationManager session;

    ForestRepository repository;

    SharedPreferences preferences;

    LoginActivityBinding binding;

    /**
     * True while the sign-in form is shown and the register form is hidden; only toggleForm flips
     * it.
     */
    private boolean showLoginForm = true;

    private void toggleForm() {
        if (showLoginForm) {
            showLoginForm = false;
            binding.signInForm.setVisibility(View.GONE);
            binding.registerForm.setVisibility(View.VISIBLE);
            binding.toggleHint.setText(getString(R.string.already_have_account));
            binding.toggleButton.setText(getString(R.string.login));
        } else {
            showLoginForm = true;
            binding.registerForm.setVisibility(View.GONE);
            binding.signInForm.setVisibility(View.VISIBLE);
            binding.toggleHint.setText(getString(R.string.no_account));
            binding.toggleButton.setText(getString(R.string.register));
        }
    }

    private void registerUser(String email, String password) {
        FirebaseAuth.getInstance()
                .createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(this::onRegisterComplete);
    }

    private void openDrawer() {
        DrawerActivity.Companion.start(this);
        // Finishing removes the login screen from the back stack, so pressing back in the drawer
        // does not return here.
        finish();
    }

    /**
     * Firebase signs a newly created account in as well, so success initializes the session and
     * opens the drawer, just as a successful sign-in does.
     */
    private void onRegisterComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            Toast.makeText(this, R.string.account_created, Toast.LENGTH_LONG).show();
            session.initialize();
            openDrawer();
        } else {
            ErrorLogger.log(task.getException());
            Toast.makeText(this, R.string.could_not_create_account, Toast.LENGTH_LONG).show();
        }
    }

    private void onSignInComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            session.initialize();
            openDrawer();
        } else {
            ErrorLogger.log(task.getException());
            // A sign-in failure is shown as an error on the password field rather than as a toast.
            binding.signInPassword.setError(getString(R.string.could_not_login));
        }
    }

    private void onSignInClick(View view) {
        String email = binding.signInEmail.getText().toString();
        String password = binding.signInPassword.getText().toString();
        validateAndSignIn(email, password);
    }

    private void onRegisterClick(View view) {
        String email = binding.registerEmail.getText().toString();
        String password = binding.registerPassword.getText().toString();
        String confirmPassword = binding.registerConfirmPassword.getText().toString();
        validateAndRegister(email, password, confirmPassword);
    }

    private void onToggleClick(View view) {
        toggleForm();
    }

    private void signInUser(String email, String password) {
        FirebaseAuth.getInstance()
                .signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(this::onSignInComplete);
    }

    /**
     * Checks both fields before returning, so each empty one gets its own error. Only null or
     * empty values are rejected, and the request starts only when both pass.
     */
    private void validateAndSignIn(String email, String password) {
        boolean valid = true;

        String errorMessage = getString(R.string.enter_valid_email);
        if (email == null || email.isEmpty()) {
            binding.signInEmail.setError(errorMessage);
            valid = false;
        }

        errorMessage = getString(R.string.invalid_password);
        if (password == null || password.isEmpty()) {
            binding.signInPassword.setError(errorMessage);
            valid = false;
        }

        if (valid) {
            signInUser(email, password);
        }
    }

    /**
     * Marks every empty field first, then checks the two passwords against each other. Unequal
     * passwords block registration even when every field is filled.
     */
    private void validateAndRegister(String email, String password, String confirmPassword) {
        boolean valid = true;

        String errorMessage = getString(R.string.enter_valid_email);
        if (email == null || email.isEmpty()) {
            binding.registerEmail.setError(errorMessage);
            valid = false;
        }

        errorMessage = getString(R.string.invalid_password);
        if (password == null || password.isEmpty()) {
            binding.registerPassword.setError(errorMessage);
            valid = false;
        }

        errorMessage = getString(R.string.invalid_password);
        if (confirmPassword == null || confirmPassword.isEmpty()) {
            binding.registerConfirmPassword.setError(errorMessage);
            valid = false;
        }

        // Trace: password "abc" with confirm "abd" sets the mismatch error and sends no request.
        // Both empty compare equal, so the else branch runs, but valid is false and nothing is
        // sent. The mismatch message replaces any empty-field error set on the confirm field
        // above.
        errorMessage = getString(R.string.passwords_not_match);
        if (password != null && confirmPassword != null && !password.equals(
                confirmPassword)) {
            binding.registerConfirmPassword.setError(errorMessage);
        } else {
            if (valid) {
                registerUser(email, password);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Handlers are attached only after the binding is inflated and set as content, because
        // each one reads views through it.
        binding.signInButton.setOnClickListener(this::onSignInClick);
        binding.registerButton.setOnClickListener(this::onRegisterClick);
        binding.toggleButton.setOnClickListener(this::onToggleClick);
    }

}
