/*
 * Callback pair for a Species entry: one method for selecting it, one for deleting it.
 */
package pl.com.valtator.forest.settings;

import pl.com.valtator.forest.common.db.Species;

interface OnSpeciesClickListener {
    void onSpeciesClick(Species species);
    void deleteSpecies(Species species);
}
