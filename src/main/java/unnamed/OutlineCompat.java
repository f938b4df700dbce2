/*
 * Static helper that passes a path to Outline.setPath on the given outline.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineCompat {

    public static void setOutlinePath(Outline outline, Path path) {
        outline.setPath(path);
    }
}
