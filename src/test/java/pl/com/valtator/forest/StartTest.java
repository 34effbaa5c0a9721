/*
 * Checks the launcher's timing and its choice of next screen by advancing the paused main looper
 * in two steps. Both tests use the same start-and-wait path and differ only in whether an account
 * exists first.
 */
package pl.com.valtator.forest;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import pl.com.valtator.forest.login.LoginActivity;
import pl.com.valtator.forest.login.SplashActivity;

/**
 * The launcher shows the title in its font, waits 2.5 s, then opens the drawer for a
 * signed-in user, else the login.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private SplashActivity splash;

    private Intent startAndWait() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing may start by 2.4 s, so a shorter delay fails here. The next 100 ms reaches 2.5
        // s, by which time one activity must be started and the splash finishing.
        ShadowLooper.idleMainLooper(2400, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void signedOutStartOpensLogin() {
        assertEquals(LoginActivity.class.getName(), startAndWait().getComponent().getClassName());
        TextView title = splash.findViewById(R.id.title);
        // The shadow typeface keeps the asset path it was made from, so this checks that the title
        // got that font file.
        assertEquals("fonts/ArchitectsDaughter.ttf",
                shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
    }

    @Test
    public void signedInStartOpensDrawer() {
        // The new account is left signed in, and that is what must route the splash to the drawer.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("anna@forest.pl", "secret1");
        assertEquals(DrawerActivity.class.getName(), startAndWait().getComponent().getClassName());
    }
}
