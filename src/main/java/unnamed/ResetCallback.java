/*
 * No-argument callback that resets the owner's target through XmlTags.reset, passing null, and
 * returns Unit.
 */
package unnamed;

public final class ResetCallback extends SuspendLambda implements ExitListener {
    final ResetHost owner;

    public ResetCallback(ResetHost resetHost) {
        super(0);
        this.owner = resetHost;
    }

    @Override
    public final Object invoke() {
        XmlTags.reset(owner.target, null);
        return Unit.INSTANCE;
    }
}
