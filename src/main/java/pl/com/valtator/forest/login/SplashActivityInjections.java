/*
 * Static setter that writes a SplashActivity's package-visible session field from outside the
 * instance.
 */
package pl.com.valtator.forest.login;

import app.elnetra.RegistrationManager;

public abstract class SplashActivityInjections {
  public static void injectSession(SplashActivity splashActivity, RegistrationManager session) {
    splashActivity.session = session;
  }
}
