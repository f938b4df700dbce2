package unnamed;

/**
 * Detaches the captured node from its tracker when invoked; it holds both references until then.
 */
public final class DetachPointerInputAction extends LambdaBase implements ExitListener {
    final PointerInputTracker this$0;
    final UiNode $pointerInputNode;

    public DetachPointerInputAction(PointerInputTracker pointerInputTracker, UiNode pointerInputNode) {
        super(0);
        this.this$0 = pointerInputTracker;
        this.$pointerInputNode = pointerInputNode;
    }

    @Override
    public final Object invoke() {
        this.this$0.detach(this.$pointerInputNode);
        return UnitResult.INSTANCE;
    }
}
