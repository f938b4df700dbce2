/*
 * Declares an abstract transform over packed long offsets, together with public mutable origin and
 * scale fields that subclasses or callers can set.
 */
package unnamed;

/**
 * Owner of a library (Offset) -> Offset mapping (DispatchLambda2 kind 2): maps a packed offset about
 * origin by scale. No class of the served libraries matches it.
 */
public abstract class OffsetTransformer {
    public long origin;
    public float scale;

    /** The packed offset that offset maps to. */
    public abstract long transform(long origin, long offset, float scale);
}
