/*
 * Callback that the edit dialog invokes after a successful save so that a list can reload.
 */
package app.wood.ui;

public interface ListRefreshListener {
  void onListRefresh();
}
