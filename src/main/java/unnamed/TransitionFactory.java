/*
 * Defines a single-method factory that builds a SceneTransition from a SceneState.
 */
package unnamed;

public interface TransitionFactory {
    public SceneTransition create(SceneState scene);
}
