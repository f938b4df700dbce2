/*
 * A one-method easing function that animation code calls per progress step.
 */
package unnamed;

/** Maps an animation's progress fraction to the eased fraction. */
public interface ProgressEasing {
    float ease(float percent);
}
