/*
 * Shows a splash title in a custom asset font, then after a 2500 ms delay opens the drawer screen
 * if the injected session reports a signed-in user, or the login screen otherwise. It finishes
 * itself so that back does not return to the splash.
 */
package pl.com.valtator.forest.login;

import app.elnetra.RegistrationManager;
import app.ui.layout.SplashScreenBinding;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;

import pl.com.valtator.forest.DrawerActivity;
import pl.com.valtator.forest.R;

public class SplashActivity extends HiltSplashActivity {

    RegistrationManager session;
    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, so the
     * delayed switch runs on that thread.
     */
    private final Handler handler = new Handler();

    private void openNextScreen() {
        // session is read when the delayed call fires, by which time injection has already set it.
        Intent next = new Intent(this, session.isSignedIn()
                ? DrawerActivity.class : LoginActivity.class);
        startActivity(next);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashScreenBinding binding = SplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Typeface typeface =
                Typeface.createFromAsset(getAssets(), "fonts/ArchitectsDaughter.ttf");
        binding.title.setTypeface(typeface);
        handler.postDelayed(this::openNextScreen, 2500L);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash before the delay drops the pending switch.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
