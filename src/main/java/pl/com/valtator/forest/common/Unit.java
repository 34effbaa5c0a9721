/*
 * Export diameter units. CAL divides stored values by 2.54, while CM writes them unchanged.
 */
package pl.com.valtator.forest.common;

public enum Unit {
    CM,
    CAL
}
