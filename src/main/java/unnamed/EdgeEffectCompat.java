/*
 * Wraps EdgeEffect calls in try/catch so the newer API is tried first and any Throwable, such as a
 * missing method on an older platform, falls back to older behaviour.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
    public static EdgeEffect createEdgeEffect(Context context, AttributeSet attributeSet) {
        try {
            return new EdgeEffect(context, attributeSet);
        }
        catch (Throwable throwable) {
            // Without the attribute-set constructor, the effect is built from the context alone.
            return new EdgeEffect(context);
        }
    }

    public static float getDistanceCompat(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        }
        catch (Throwable throwable) {
            // When the stretch distance can't be read, it is reported as 0.
            return 0.0f;
        }
    }

    public static float onPullCompat(EdgeEffect edgeEffect, float f, float f2) {
        try {
            return edgeEffect.onPullDistance(f, f2);
        }
        catch (Throwable throwable) {
            // Falls back to the older onPull, which returns nothing, so 0 is reported as the
            // consumed distance.
            edgeEffect.onPull(f, f2);
            return 0.0f;
        }
    }
}
