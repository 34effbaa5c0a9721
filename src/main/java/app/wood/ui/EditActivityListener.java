package app.wood.ui;

import pl.com.valtator.forest.edit.EditActivity;

/**
 * Callback that receives an EditActivity.
 */
public interface EditActivityListener {
  void onEditActivity(EditActivity editActivity);
}
