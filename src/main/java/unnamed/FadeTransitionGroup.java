package unnamed;

public final class FadeTransitionGroup extends TransitionGroup {
    /**
     * Order added: fade mode 2, bounds, then fade mode 1.
     */
    public FadeTransitionGroup() {
        setOrdering(1);
        addTransition(new FadeTransition(2));
        addTransition(new BoundsTransition());
        addTransition(new FadeTransition(1));
    }
}
