/*
 * Keeps one shared StaticLocal that every reader of LOCAL sees.
 */
package unnamed;

/** Holds the static local read by kind 16 of {@link ObjectProvider}, whose own value is null. */
public final class ValueLocals {
    public static final StaticLocal LOCAL = new StaticLocal();
}
