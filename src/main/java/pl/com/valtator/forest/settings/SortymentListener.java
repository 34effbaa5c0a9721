/*
 * Callbacks a list row uses to request editing or deleting a sortyment.
 */
package pl.com.valtator.forest.settings;

import pl.com.valtator.forest.common.db.Sortyment;

interface SortymentListener {
    void onSortymentEdit(Sortyment sortyment);

    void onSortymentDelete(Sortyment sortyment);
}
