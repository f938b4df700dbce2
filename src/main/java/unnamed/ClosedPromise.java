package unnamed;

/**
 * Can only complete through setClosed; every public success or failure call throws
 * IllegalStateException.
 */
public final class ClosedPromise extends BasePromise {

    public ClosedPromise(ChannelCore channel) {
        super(channel);
    }

    @Override
    public SettablePromise setSuccess() {
        throw new IllegalStateException();
    }

    @Override
    public boolean trySuccess() {
        throw new IllegalStateException();
    }

    public boolean setClosed() {
        return super.trySuccess();
    }

    @Override
    public SettablePromise setFailure(Throwable cause) {
        throw new IllegalStateException();
    }

    @Override
    public boolean tryFailure(Throwable cause) {
        throw new IllegalStateException();
    }
}
