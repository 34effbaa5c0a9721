/*
 * Declares the injection entry point that receives a NoteActivity to fill its fields.
 */
package app.forest.ui;

import pl.com.valtator.forest.note.NoteActivity;

public interface NoteActivityInjector {
  void inject(NoteActivity activity);
}
