/*
 * Callbacks a list row uses to request editing or deleting a species.
 */
package pl.com.valtator.forest.settings;

import pl.com.valtator.forest.common.db.Species;

interface SpeciesListener {
    void onSpeciesDelete(Species species);

    void onSpeciesEdit(Species species);
}
