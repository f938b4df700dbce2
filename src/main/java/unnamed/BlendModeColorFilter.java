/*
 * Wraps a color and an integer blend mode together with the platform ColorFilter built from them,
 * choosing how to build it by API level. Equality, hashing and the text form use only the color
 * and blend mode, never the built filter, so two instances made from the same inputs are equal.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter {
    public final ColorFilter a;
    public final long color;
    public final int blendMode;

    public BlendModeColorFilter(int blendMode, long color) {
        ColorFilter colorFilter;
        // From API 29 the filter is built through ua from the converted color and blend mode.
        // Older releases get a PorterDuffColorFilter whose PorterDuff.Mode is derived from the
        // same blend mode.
        if (Build.VERSION.SDK_INT >= 29) {
            ua.d();
            colorFilter = ua.c(m02.f0(color), m02.e0(blendMode));
        } else {
            android.graphics.PorterDuff.Mode g0 = m02.g0(blendMode);
            colorFilter = new PorterDuffColorFilter(m02.f0(color), g0);
        }
        this.a = colorFilter;
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlendModeColorFilter)) {
            return false;
        }
        BlendModeColorFilter blendModeColorFilter = (BlendModeColorFilter) obj;
        return ec0.b(this.color, blendModeColorFilter.color) && this.blendMode == blendModeColorFilter.blendMode;
    }

    @Override
    public final int hashCode() {
        // Example: a color hash of 5 and a blend mode of 3 give 5 * 31 + 3 = 158.
        return (Long.hashCode(this.color) * 31) + Integer.hashCode(this.blendMode);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BlendModeColorFilter(color=");
        ol1.s(this.color, sb, ", blendMode=");
        sb.append((Object) ac0.J(this.blendMode));
        sb.append(')');
        return sb.toString();
    }
}
