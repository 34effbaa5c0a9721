/*
 * Has no fields, so an instance posted on an event bus signals by its type alone.
 */
package pl.com.valtator.forest.settings;

public class RefreshListEvent {}
