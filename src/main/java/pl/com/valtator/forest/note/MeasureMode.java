package pl.com.valtator.forest.note;

import androidx.annotation.StringRes;

import pl.com.valtator.forest.R;

/**
 * Opisuje tryb mierzenia (AUTO, MANUAL).
 * Z przypisanym zasobem stringa opisującego zastosowany sposób.
 */
public enum MeasureMode {

    AUTO(R.string.auto),
    MANUAL(R.string.manual);

    /**
     * The string resource describing this mode, for display.
     */
    @StringRes
    public int resInfoId;

    MeasureMode(@StringRes int infoId) {
        resInfoId = infoId;
    }
}
