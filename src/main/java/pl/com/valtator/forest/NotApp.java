/*
 * Application subclass whose onCreate only runs the BaseApplication setup.
 */
package pl.com.valtator.forest;

import di.BaseApplication;

public class NotApp extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }


}
