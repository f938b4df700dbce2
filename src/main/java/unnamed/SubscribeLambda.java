/*
 * Two-argument callback that reads a CoroutineState from a StateProvider and applies to the given
 * NodeCoordinator an element that pairs that state, the given listener and the state's name.
 */
package unnamed;

public final class SubscribeLambda extends SuspendLambda implements ChannelUpdateListener {
    final StateProvider stateProvider;

    public SubscribeLambda(StateProvider function0) {
        super(2);
        this.stateProvider = function0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        NodeCoordinator nodeCoordinator = (NodeCoordinator) p1;
        ChannelUpdateListener function2 = (ChannelUpdateListener) p2;
        // The state is fetched on each invoke rather than at construction, so a provider that
        // returns different states produces a different element on each call.
        CoroutineState coroutineState = stateProvider.getState();
        String str = coroutineState.name;
        nodeCoordinator.apply(new CoordinatorElement(coroutineState, function2, str));
        return Unit.INSTANCE;
    }
}
