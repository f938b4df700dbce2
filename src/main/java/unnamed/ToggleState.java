/*
 * A single-method interface for anything that reports an on or off state.
 */
package unnamed;

/** A switch that is either on or off. */
public interface ToggleState {
    boolean isEnabled();
}
