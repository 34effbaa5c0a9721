/*
 * Injection hook the activity component implements to fill LoginActivity's fields.
 */
package app.login.di;

import pl.com.valtator.forest.login.LoginActivity;

public interface LoginActivity_GeneratedInjector {
    void inject(LoginActivity loginActivity);
}
