/*
 * Base for holders of provided state. resolveState either reuses the existing holder or builds a
 * new DynamicHolder or StaticHolder from the incoming entry, and subclasses supply createStateFor.
 */
package unnamed;

public abstract class StateManager {

    public final LazyValueProvider stateStore;

    public abstract ProvidedEntry createStateFor(Object initialValue);

    public StateManager(ExitListener onRememberObserver) {
        stateStore = new LazyValueProvider(onRememberObserver);
    }

    public Transformer getStateStore() {
        return this.stateStore;
    }

    /**
     * A DynamicHolder is reused for a dynamic entry, and the entry's value is pushed into its
     * state. A StaticHolder is reused only for a non-dynamic entry that has a value (explicit null
     * or non-null) equal to the stored one. A ComputedHolder is never reused.
     */
    public final Transformer resolveState(ProvidedEntry newState, Transformer existingState) {
        boolean fromState;

        if (existingState instanceof DynamicHolder) {
            fromState = false;
            if (newState.isDynamic) {
                DynamicHolder valueHolder = (DynamicHolder) existingState;
                valueHolder.state.setValue(newState.getEffectiveValue());
                fromState = true;
            }
        } else if (existingState instanceof StaticHolder) {
            fromState = false;
            if ((newState.explicitNull || newState.value != null) && !newState.isDynamic) {
                Object newValue = newState.getEffectiveValue();
                StaticHolder fixedValue = (StaticHolder) existingState;
                if (ObjUtils.areEqual(newValue, fixedValue.value)) {
                    fromState = true;
                }
            }
        } else if (existingState instanceof ComputedHolder) {
            fromState = false;
        } else {
            fromState = false;
        }

        // A new DynamicHolder is seeded with the raw value, not the effective one. When no
        // mutation policy is given, it falls back to TaggedPolicy.kindTwelve.
        return fromState ? existingState  :
                newState.isDynamic ?
                        new DynamicHolder(new SnapshotState(newState.value, newState.mutationPolicy == null ? TaggedPolicy.kindTwelve : (EqualityPolicy) newState.mutationPolicy)) :
                        new StaticHolder(newState.getEffectiveValue());
    }
}
