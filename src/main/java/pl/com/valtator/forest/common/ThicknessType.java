/*
 * Sortyment kinds. Utils exports Roller and Block lying woods, and None in neither.
 */
package pl.com.valtator.forest.common;

public enum ThicknessType {
    Roller,
    Block,
    None
}
