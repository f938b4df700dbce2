/*
 * A single-method predicate: it returns true for each key whose entry should be cancelled.
 */
package unnamed;

/** Picks, by key, the pending entries that DispatchLambda2 kind 3 cancels. */
public interface EntryMatcher {
    boolean matches(Object key);
}
