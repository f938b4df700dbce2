/*
 * An immutable holder of one resolved drawable; readers check type to know which of bitmap and
 * color to use.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A drawable resolved by RockerCustomView: a bitmap (type 0 or 2), a color (type 1) or neither
 * (type 3).
 */
public final class DrawableResult {
    public final Bitmap bitmap;
    public final int type;
    /**
     * Boxed, so a missing colour is null rather than some int value.
     */
    public final Integer color;

    public DrawableResult(Bitmap bitmap, int type, Integer color) {
        this.bitmap = bitmap;
        this.type = type;
        this.color = color;
    }
}
