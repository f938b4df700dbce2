package unnamed;

public final class ResetCallback extends SuspendLambda implements ExitListener {
    final ResetHost owner;

    public ResetCallback(ResetHost resetHost) {
        this.owner = resetHost;
        super(0);
    }

    @Override
    public final Object invoke() {
        // Resets the owner's target with a null second argument.
        XmlTags.reset(owner.target, null);
        return Unit.INSTANCE;
    }
}
