/*
 * A single static holder; every reader shares the same StaticLocal instance.
 */
package unnamed;

/** Holds the static local read by kind 0 of {@link ObjectProvider}, whose own value is false. */
public final class FlagLocals {
    public static final StaticLocal LOCAL = new StaticLocal();
}
