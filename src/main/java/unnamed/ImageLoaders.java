/*
 * Three interchangeable static entry points that all return Coil's singleton ImageLoader for the
 * given context.
 */
package unnamed;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;

/**
 * The app's shared image loader: Coil's singleton loader for a context, under the names the
 * callers use.
 */
public final class ImageLoaders {
    /**
     * A private constructor, since the class offers only static methods.
     */
    private ImageLoaders() {
    }

    /**
     * Every method returns the same loader, so all callers share its requests and caches.
     */
    public static ImageLoader get(Context context) {
        return Coil.imageLoader(context);
    }

    public static ImageLoader with(Context context) {
        return Coil.imageLoader(context);
    }

    public static ImageLoader a(Context context) {
        return Coil.imageLoader(context);
    }
}
