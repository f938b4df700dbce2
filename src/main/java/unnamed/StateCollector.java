/*
 * Flow collector with two behaviours chosen by mode. Mode 0 takes boolean emissions and starts
 * text input on the target when the value is true and the target reports ready, otherwise stops
 * it. Any other mode takes interaction events, keeps press, hover and focus counts in IntCounter
 * objects that persist across emissions, and mirrors whether each count is positive into an
 * IndicationState, invalidating it only when a flag changes. The four Object fields change role by
 * mode, as the casts in emit show.
 */
package unnamed;

public final class StateCollector implements FlowCollector2 {
    public final int mode;
    public final Object target;
    public final Object secondary;
    public final Object tertiary;
    public final Object state;
    public StateCollector(Object lastResult, Object oldState, Object stateListener, Object uiState, int mode) {
        this.mode = mode;
        this.target = lastResult;
        this.secondary = oldState;
        this.tertiary = stateListener;
        this.state = uiState;
    }

    @Override
    public final Object emit(Object value, ContinuationHandle continuation) {
        int currentMode = this.mode;

        Object tertiary = this.tertiary;
        Object secondary = this.secondary;

        UnitResult unit = UnitResult.INSTANCE;
        Object target = this.target;
        Object state = this.state;
        switch (currentMode) {
            case 0:
                // In mode 0 target is the input target, secondary the value holder, tertiary the
                // field controller and state the input options.
                if (((Boolean) value).booleanValue() && ((TextInputTarget) target).isReady()) {
                    LayoutResultHolder layoutResult = ((TextFieldController) tertiary).getLayoutResult();
                    InputOptions options = (InputOptions) state;
                    TextInputHelper.startInput((ValueHolder2) secondary, (TextInputTarget) target, layoutResult, options, ((TextFieldController) tertiary).inputState);
                } else {
                    TextInputHelper.stopInput((TextInputTarget) target);
                }
                return unit;
            default:
                InteractionEvent interaction = (InteractionEvent) value;
                IntCounter focusCount = (IntCounter) tertiary;
                IntCounter hoverCount = (IntCounter) secondary;
                IntCounter pressCount = (IntCounter) target;
                // Counts rather than flags let overlapping interactions nest: two PressStartEvents
                // need two WrappedFactory or PressCancelEvent events before pressed turns false;
                // unlisted event types change no count.
                if (interaction instanceof PressStartEvent) {
                    pressCount.element++;
                } else if (interaction instanceof WrappedFactory) {
                    pressCount.element--;
                } else if (interaction instanceof PressCancelEvent) {
                    pressCount.element--;
                } else if (interaction instanceof NoOpSource) {
                    hoverCount.element++;
                } else if (interaction instanceof HoverEndEvent) {
                    hoverCount.element--;
                } else if (interaction instanceof FocusStartEvent) {
                    focusCount.element++;
                } else if (interaction instanceof FocusEndEvent) {
                    focusCount.element--;
                }
                // Testing > 0 means a count driven below zero by unmatched decrements still reads
                // as false.
                boolean pressed = pressCount.element > 0;
                boolean hovered = hoverCount.element > 0;
                boolean focused = focusCount.element > 0;
                IndicationState indicationState = (IndicationState) state;
                boolean changed = false;
                if (indicationState.pressed != pressed) {
                    indicationState.pressed = pressed;
                    changed = true;
                }
                if (indicationState.hovered != hovered) {
                    indicationState.hovered = hovered;
                    changed = true;
                }
                if (indicationState.focused != focused) {
                    indicationState.focused = focused;
                    changed = true;
                }
                // Invalidating only on change skips redundant work when an event leaves all three
                // flags as they were, e.g. a second hover start while already hovered.
                if (changed) {
                    ResultUtils.invalidate(indicationState);
                }
                return unit;
        }
    }
}
