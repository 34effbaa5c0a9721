package app.wood.ui;

import pl.com.valtator.forest.edit.EditActivity;

/**
 * Hilt injection entry point for EditActivity.
 */
public interface EditActivityListener {
  void inject(EditActivity editActivity);
}
