/*
 * Injection hook the activity component implements to fill SplashActivity's fields.
 */
package app.login.di;

import pl.com.valtator.forest.login.SplashActivity;

public interface SplashActivity_GeneratedInjector {
    void inject(SplashActivity splashActivity);
}
