/*
 * Checks LoginActivity's sign-in and registration forms against the on-device account store. setUp
 * creates one known account and then signs it out, so each test starts on the login screen with no
 * current user. Tests fill fields through the helpers, click, idle the looper, and then read field
 * errors, the latest toast, the next started activity and the current user. A refused form must
 * start nothing, while a good one must start DrawerActivity and finish the login.
 */
package pl.com.valtator.forest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import pl.com.valtator.forest.login.LoginActivity;

/** Sign in, and create an account. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private LoginActivity login;

    @Before
    public void setUp() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUserWithEmailAndPassword("anna@forest.pl", "secret1");
        // createUserWithEmailAndPassword also signs the new account in. This sign-out is what lets
        // the failure tests expect a null current user.
        auth.signOut();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private EditText field(int id) {
        return login.findViewById(id);
    }

    private void click(int id) {
        login.findViewById(id).performClick();
        // Idling after every click lets work the click handlers posted run before the asserts.
        ShadowLooper.idleMainLooper();
    }

    private void signIn(String email, String password) {
        field(R.id.signInEmail).setText(email);
        field(R.id.signInPassword).setText(password);
        click(R.id.signInButton);
    }

    private void register(String email, String password, String confirmation) {
        // Switches to the registration form before its fields are filled, which assumes the screen
        // starts on sign-in as it does after setUp.
        click(R.id.toggleButton);
        field(R.id.registerEmail).setText(email);
        field(R.id.registerPassword).setText(password);
        field(R.id.registerConfirmPassword).setText(confirmation);
        click(R.id.registerButton);
    }

    private void assertDrawerOpened() {
        // Reads and consumes the first intent started: it must target the drawer, and the login
        // must be finishing.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(DrawerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void signInWithEmptyFieldsFlagsBoth() {
        // Each empty field gets its own error, so validation must check both rather than stop at
        // the first.
        signIn("", "");
        assertEquals(login.getString(R.string.enter_valid_email), field(R.id.signInEmail).getError().toString());
        assertEquals(login.getString(R.string.invalid_password), field(R.id.signInPassword).getError().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void signInWithWrongPasswordFlagsPassword() {
        // The account exists but the password differs, so the error lands on the password field
        // and nobody becomes signed in.
        signIn("anna@forest.pl", "wrong");
        assertEquals(login.getString(R.string.could_not_login), field(R.id.signInPassword).getError().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void signInWithRightPasswordOpensDrawer() {
        signIn("anna@forest.pl", "secret1");
        assertDrawerOpened();
        assertEquals("anna@forest.pl", FirebaseAuth.getInstance().getCurrentUser().getEmail());
    }

    @Test
    public void registerWithEmptyFieldsFlagsEach() {
        // An empty confirmation gets invalid_password, not passwords_not_match, so emptiness is
        // checked for every field first.
        register("", "", "");
        assertEquals(login.getString(R.string.enter_valid_email), field(R.id.registerEmail).getError().toString());
        assertEquals(login.getString(R.string.invalid_password), field(R.id.registerPassword).getError().toString());
        assertEquals(login.getString(R.string.invalid_password), field(R.id.registerConfirmPassword).getError().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void registerWithMismatchedConfirmationCreatesNoAccount() {
        // Both passwords pass on their own, so only the mismatch is reported. The current user
        // stays null because no account was created and setUp signed out.
        register("jan@forest.pl", "secret2", "secret3");
        assertEquals(login.getString(R.string.passwords_not_match), field(R.id.registerConfirmPassword).getError().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void registerWithGoodInputCreatesAccountAndOpensDrawer() {
        // A new e-mail with matching passwords shows the account_created toast, then opens the
        // drawer with that account current.
        register("jan@forest.pl", "secret2", "secret2");
        assertEquals(login.getString(R.string.account_created), ShadowToast.getTextOfLatestToast());
        assertDrawerOpened();
        assertEquals("jan@forest.pl", FirebaseAuth.getInstance().getCurrentUser().getEmail());
    }
}
