/*
 * Two input modes, each holding the string resource id for its name.
 */
package app.forest.ui;

import pl.com.valtator.forest.R;

public enum InputMode {

    AUTO(R.string.automatic),
    MANUAL(R.string.manual);
    public int resourceId;

    InputMode(int resource) {
        this.resourceId = resource;
    }
}
