/*
 * Reaches a package-private Compose class through reflection. The class is looked up once, one
 * instance is built per TextLayout, and each query calls that instance's get method.
 */
package unnamed;

import androidx.compose.ui.text.android.TextLayout;

/**
 * Horizontal positions of offsets on a TextLayout, on ui-text's own (package-private) HorizontalPositionCache,
 * which keeps the last upstream position for the next downstream query.
 */
public final class HorizontalPositionCache {
    /**
     * Looked up once when this class loads, and shared by every wrapper.
     */
    private static final Class<?> CACHE = Reflect.type("androidx.compose.ui.text.android.HorizontalPositionCache");
    /**
     * The parameter types of get, in the same order as getPosition's arguments.
     */
    private static final Class<?>[] GET = {int.class, boolean.class, boolean.class, boolean.class};

    private final Object cache;

    public HorizontalPositionCache(TextLayout layout) {
        this.cache = Reflect.create(CACHE, new Class<?>[]{TextLayout.class}, layout);
    }

    /** The primary (or secondary) horizontal of offset, seen upstream or downstream; cache keeps it for the next query. */
    public float getPosition(int offset, boolean upstream, boolean cache, boolean primary) {
        // The primitives are boxed for the reflective call, and the Float result is unboxed.
        return (Float) Reflect.call(CACHE, this.cache, "get", GET, offset, upstream, cache, primary);
    }
}
