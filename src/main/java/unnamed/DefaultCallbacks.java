/*
 * Callbacks implementation with no members of its own, keeping the interface's behaviour
 * unchanged.
 */
package unnamed;

public final class DefaultCallbacks implements Callbacks {
}
