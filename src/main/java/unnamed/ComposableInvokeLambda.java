/*
 * Two-argument function that re-renders its receiver with the given Composer. It unboxes and then
 * ignores the second argument, and passes the saved changed flags with bit 1 set through
 * ComposeRuntime.updateChangedFlags. It returns Unit.
 */
package unnamed;

public final class ComposableInvokeLambda extends LambdaBase implements Function2 {
    final int $$changed;
    final ComposableReceiver this$0;

    public ComposableInvokeLambda(ComposableReceiver $receiver, int $changed) {
        super(2);
        this.this$0 = $receiver;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        this.this$0.render(composer, ComposeRuntime.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
