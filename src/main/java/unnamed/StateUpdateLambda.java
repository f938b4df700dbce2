/*
 * Two-argument callback that ignores its first argument and stores the second, cast to StateValue,
 * as the value of the provider's current state.
 */
package unnamed;

public final class StateUpdateLambda extends Lambda implements Function2 {
    final StateProvider stateProvider;

    @Override
    public Object invoke(Object node, Object value) {
        StateValue state = (StateValue) value;
        this.stateProvider.getState().value = state;
        return Unit.INSTANCE;
    }

    public StateUpdateLambda(StateProvider stateProvider) {
        super(2);
        this.stateProvider = stateProvider;
    }
}
