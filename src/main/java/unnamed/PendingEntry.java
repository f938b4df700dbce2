/*
 * An abstract base pairing a public, mutable key with a cancel operation that subclasses define.
 */
package unnamed;

/** A keyed pending entry that can be cancelled (DispatchLambda2 kind 3). */
public abstract class PendingEntry {
    public Object key;

    public abstract void cancel();
}
