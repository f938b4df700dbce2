/*
 * Two-value choice between exact and inexact precision, nothing more.
 */
package unnamed;

public enum PrecisionMode {
    EXACT,
    INEXACT;

    PrecisionMode() {
    }
}
