/*
 * Static setters that write a repository and a RegistrationManager into the repository and
 * registrationManager fields of MeasureFragment, one field per call and with no checks.
 */
package app.forest.ui;

import app.elnetra.MeasureRepository;
import app.elnetra.RegistrationManager;

public abstract class FragmentFieldInjector {

  public static void setRepository(MeasureFragment fragment, MeasureRepository repository) {
    fragment.repository = repository;
  }

  public static void setSession(MeasureFragment fragment, RegistrationManager session) {
    fragment.registrationManager = session;
  }

}
