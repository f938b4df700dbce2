/*
 * Holds a shared INSTANCE and declares no fields of its own.
 */
package unnamed;

/** The value kind 3 of {@link ObjectProvider} supplies (and {@link SharedInstances} holds one of its own). */
public final class DefaultConfig {
    public static final DefaultConfig INSTANCE = new DefaultConfig();
}
