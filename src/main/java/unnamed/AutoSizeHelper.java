/*
 * Holds auto-size text settings for one TextView, and cleans up a list of preset text sizes. The
 * constructor reads the view's Context and creates AppCompat's version-specific auto-size
 * implementation by reflection. Sizes, step and mode start at -1 or 0 until something sets them.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.os.Build;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class AutoSizeHelper {
    public final Context context;
    public final TextView textView;
    public int autoSizeMode = 0;
    public float minTextSize = -1.0f;
    public float maxTextSize = -1.0f;
    public float stepSize = -1.0f;
    public int[] presetSizes = new int[0];
    public boolean hasPresetSizes = false;

    public final boolean isNotEditText() {
        return !(textView instanceof AppCompatEditText);
    }
    public AutoSizeHelper(TextView textView) {
        this.textView = textView;
        this.context = this.textView.getContext();
        // API 29 and up load the Impl29 class; older releases load Impl23.
        if (Build.VERSION.SDK_INT >= 29) {
            Reflect.create(Reflect.type("androidx.appcompat.widget.AppCompatTextViewAutoSizeHelper$Impl29"), new Class<?>[0]);
        } else {
            Reflect.create(Reflect.type("androidx.appcompat.widget.AppCompatTextViewAutoSizeHelper$Impl23"), new Class<?>[0]);
        }
    }

    /**
     * Sorts the input in place, then keeps each positive size once. For example {12, 0, 8, 12}
     * sorts to {0, 8, 12, 12}, keeps [8, 12], and returns a new array {8, 12}. When nothing is
     * dropped, the same array comes back, now sorted.
     */
    public static int[] sanitizePresetSizes(int[] presetSizes) {
        int presetSizesLength = presetSizes.length;
        if (presetSizesLength == 0) return presetSizes;
        Arrays.sort(presetSizes);
        ArrayList uniqueValidSizes = new ArrayList();
        int sizeInPx;
        for (int i = 0; i < presetSizesLength; i++) {
            sizeInPx = presetSizes[i];
            if (sizeInPx > 0) {
                // The binary search is valid because values are added in ascending order from the
                // sorted array, so this check is what removes the duplicates.
                if (Collections.binarySearch(uniqueValidSizes, sizeInPx) < 0) {
                    uniqueValidSizes.add(sizeInPx);
                }
            }
        }
        // A new array is built only when the kept count differs from the input length.
        if (presetSizesLength != uniqueValidSizes.size()) {
            presetSizesLength = uniqueValidSizes.size();
            presetSizes = new int[presetSizesLength];
            for (int j = 0; j < presetSizesLength; j++) {
                presetSizes[j] = (Integer) uniqueValidSizes.get(j);
            }
        }
        return presetSizes;
    }

    static {
        new RectF();
        new ConcurrentHashMap();
    }
}
