/*
 * Passes each input event to the callback and then consumes it; if invoke throws, the event is not
 * consumed.
 */
package unnamed;

public final class CallbackHandler extends NodeBase implements InputHandler {
    public ResolutionListener callback;

    @Override
    public final void handle(NodeEvent inputEvent) {
        this.callback.invoke(inputEvent);
        inputEvent.consume();
    }
}
