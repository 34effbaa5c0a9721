/*
 * Callback that a row holder uses to report which address was clicked.
 */
package forest.ui;

interface ItemClickListener{
    void onItemClick(String address);
}
