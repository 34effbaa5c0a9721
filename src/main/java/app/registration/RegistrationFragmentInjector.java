/*
 * Each setter just assigns one dependency into RegistrationFragment; nothing is checked, so a null
 * passed here stays null until the fragment uses it.
 */
package app.registration;

import app.elnetra.RegistrationManager;

import com.squareup.otto.Bus;

/**
 * Static setters write RegistrationFragment's package-private fields, so this stays in its package.
 */
public abstract class RegistrationFragmentInjector {

  public static void injectEventBus(RegistrationFragment fragment, Bus bus) {
    fragment.bus = bus;
  }

  public static void injectRegistrationManager(RegistrationFragment fragment, RegistrationManager registrationManager) {
    fragment.registrationManager = registrationManager;
  }
}
