/*
 * The two measuring modes; Utils exports STANDING and LYING woods separately.
 */
package pl.com.valtator.forest.common;

import java.io.Serializable;

public enum MeasureType implements Serializable {
    STANDING,
    LYING
}
