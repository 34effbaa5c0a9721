/*
 * Single hook that fills a RegistrationFragment's fields from the fragment component.
 */
package app.registration;

/**
 * Implemented by the fragment component; HiltRegistrationFragment casts to it.
 */
public interface RegistrationFragment_GeneratedInjector {
  void inject(RegistrationFragment fragment);
}
