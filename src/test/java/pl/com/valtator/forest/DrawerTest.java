/*
 * Drives the signed-in drawer under Robolectric. Each test starts DrawerActivity with an account
 * already current, acts on the home fragment or a navigation entry, and checks the started intent,
 * a toast or stored state. The helpers idle the main looper after acting, so work posted by clicks
 * and menu selections has run before the asserts read it.
 */
package pl.com.valtator.forest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import app.forest.ui.MeasureFragment;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import pl.com.valtator.forest.common.MeasureType;
import pl.com.valtator.forest.login.LoginActivity;
import pl.com.valtator.forest.note.NoteActivity;

/** The home buttons, the registration key and sign out, from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    private DrawerActivity drawer;

    @Before
    public void setUp() {
        // Creating the account also makes it the current user, so the drawer opens signed in. The
        // returned task is not waited on, because it comes back already complete.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("anna@forest.pl", "secret1");
        drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    private void open(int entry) {
        NavigationView navigation = drawer.findViewById(R.id.navigationView);
        // performIdentifierAction runs the same selection handling as a tap on that menu item.
        navigation.getMenu().performIdentifierAction(entry, 0);
        ShadowLooper.idleMainLooper();
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so two calls in one test each see
     * only the activity their own click started.
     */
    private void assertNoteOpensWith(int button, MeasureType type) {
        MeasureFragment home = (MeasureFragment)
                drawer.getSupportFragmentManager().findFragmentById(R.id.contentContainer);
        home.requireView().findViewById(button).performClick();
        Intent next = shadowOf(drawer).getNextStartedActivity();
        assertEquals(NoteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type, home.repository.getMeasureType());
    }

    @Test
    public void homeButtonsStoreTheTypeAndOpenTheNote() {
        // labelFour must store STANDING and labelTwo LYING; a swapped mapping fails the type check
        // of the first call.
        assertNoteOpensWith(R.id.labelFour, MeasureType.STANDING);
        assertNoteOpensWith(R.id.labelTwo, MeasureType.LYING);
    }

    @Test
    public void registrationKeyIsRefusedAndNothingUnlocks() {
        open(R.id.nav_registration);
        EditText key = drawer.findViewById(R.id.registrationKeyInput);
        key.setText("ABCD-1234");
        drawer.findViewById(R.id.registrationConfirmButton).performClick();
        // Runs the confirm handler's posted work, so the refusal toast exists before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(drawer.getString(R.string.registration_refused), ShadowToast.getTextOfLatestToast());
        assertFalse(drawer.registrationManager.isSubscribed());
    }

    @Test
    public void signOutReturnsToLogin() {
        open(R.id.nav_sign_out);
        Intent next = shadowOf(drawer).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Signing out must also finish the drawer and clear the current user, not only start the
        // login.
        assertTrue(drawer.isFinishing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }
}
