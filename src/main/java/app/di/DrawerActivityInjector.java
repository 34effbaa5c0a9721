/*
 * Single-method contract for supplying a DrawerActivity's dependencies.
 */
package app.di;

import pl.com.valtator.forest.DrawerActivity;

public interface DrawerActivityInjector {

    void inject(final DrawerActivity drawerActivity);
}
