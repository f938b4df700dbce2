/*
 * Two-value enum for a text encoding choice: UNSPECIFIED, with ordinal 0, or UTF_8, with ordinal
 * 1.
 */
package unnamed;

public enum TextEncoding {
    UNSPECIFIED,
    UTF_8;

}
