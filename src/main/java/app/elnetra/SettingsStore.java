/*
 * Plain in-memory flags and the unit, shared by whoever holds the same instance; nothing here is
 * persisted.
 */
package app.elnetra;

import pl.com.valtator.forest.common.Unit;

/**
 * The screens' shared state: which lists must reload, and the unit of measure (CM by default).
 */
public class SettingsStore {
    private boolean listRefreshNeeded = false;
    /**
     * Read by isRefreshNeeded and written by both setAreaCodeChanged and setRefreshNeeded, so
     * those two setters change the same flag.
     */
    private boolean areaCodeChanged = false;
    /**
     * No setter exists, so getUnit always returns CM.
     */
    private Unit unit = Unit.CM;

    public boolean isListRefreshNeeded() {
        return listRefreshNeeded;
    }

    public void setListRefreshNeeded(boolean listRefreshNeeded) {
        this.listRefreshNeeded = listRefreshNeeded;
    }

    public void setAreaCodeChanged(boolean areaCodeChanged) {
        this.areaCodeChanged = areaCodeChanged;
    }

    public boolean isRefreshNeeded() {
        return areaCodeChanged;
    }

    public void setRefreshNeeded(boolean refreshNeeded) {
        this.areaCodeChanged = refreshNeeded;
    }

    public Unit getUnit() {
        return unit;
    }
}
