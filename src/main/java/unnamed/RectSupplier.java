/*
 * Zero-argument Kotlin function that returns, on every call, the same Rect it was built with.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RectSupplier extends Lambda<Rect> implements Function0<Rect> {
    final Rect rect;

    public RectSupplier(Rect rect) {
        super(0);
        this.rect = rect;
    }

    @Override
    public final Rect invoke() {
        return rect;
    }

}
