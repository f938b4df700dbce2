/*
 * Left-to-right or right-to-left layout direction; CanvasDrawScope starts with Ltr.
 */
package unnamed;

public enum LayoutDirection {
    Ltr,
    Rtl;
}
