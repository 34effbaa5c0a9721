/*
 * Callback pair for a Sortyment entry: one method for selecting it, one for deleting it.
 */
package pl.com.valtator.forest.settings;

import pl.com.valtator.forest.common.db.Sortyment;

interface OnSortymentyClickListener {
    void onSortymentClick(Sortyment sortyment);
    void deleteSortyment(Sortyment sortyment);
}
