/*
 * Enumerates three values, NONE, LINEAR and BEZIER, for choosing interpolation.
 */
package app.avatar;

public enum Interpolation {
    NONE,
    LINEAR,
    BEZIER
}
