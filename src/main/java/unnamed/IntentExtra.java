/*
 * Immutable pair of two public final fields, each with its own type parameter, A and B.
 */
package unnamed;

/**
 * A key and a value handed on together: an extra for {@link IntentExtras}, or a plain pair.
 */
public final class IntentExtra<A, B> {
    public final A first;
    public final B second;

    public IntentExtra(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
