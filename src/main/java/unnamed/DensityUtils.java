/*
 * Static conversions against the Resources.getSystem() metrics, which need no Context. dp and
 * dp2px only forward to dpToPx.
 */
package unnamed;

import android.content.res.Resources;

/**
 * Screen density helpers: dp values to whole pixels with the system display metrics, and the
 * screen height in pixels.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
