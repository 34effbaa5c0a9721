/*
 * Static setter that writes a MeasureRepository into the package-private repository field of
 * ForestInfoFragment.
 */
package app.forest.ui;

import app.elnetra.MeasureRepository;

public abstract class ForestInfoFieldInjector {

  public static void setRepository(ForestInfoFragment fragment, MeasureRepository repository) {
    fragment.repository = repository;
  }

}
