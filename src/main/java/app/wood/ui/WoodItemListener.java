/*
 * Row actions a WoodViewHolder reports, each carrying the wood last bound to that row.
 */
package app.wood.ui;

import pl.com.valtator.forest.common.db.Wood;

public interface WoodItemListener {
  void onDeleteWood(Wood wood);

  void onEditWood(Wood wood);
}
