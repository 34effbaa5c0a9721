/*
 * Static setters that write a LoginActivity's session, repository and preferences fields from
 * outside the instance. They depend on those fields being package-visible in this package, so
 * making them private would break these setters.
 */
package pl.com.valtator.forest.login;

import app.elnetra.ForestRepository;
import app.elnetra.RegistrationManager;

import android.content.SharedPreferences;

public abstract class LoginActivityInjections {
  public static void injectSession(LoginActivity loginActivity, RegistrationManager session) {
    loginActivity.session = session;
  }

  public static void injectRepository(LoginActivity loginActivity, ForestRepository repository) {
    loginActivity.repository = repository;
  }

  public static void injectPreferences(LoginActivity loginActivity, SharedPreferences preferences) {
    loginActivity.preferences = preferences;
  }
}
