/*
 * Netty channel promise that outside callers cannot complete: every success and failure setter
 * throws IllegalStateException, so setClosed is the only way to complete it.
 */
package unnamed;

import io.netty.channel.AbstractChannel;
import io.netty.channel.ChannelPromise;
import io.netty.channel.DefaultChannelPromise;

public final class ClosedPromise extends DefaultChannelPromise {

    public ClosedPromise(AbstractChannel channel) {
        super(channel);
    }

    @Override
    public ChannelPromise setSuccess() {
        throw new IllegalStateException();
    }

    @Override
    public boolean trySuccess() {
        throw new IllegalStateException();
    }

    public boolean setClosed() {
        // Calls the parent trySuccess directly, bypassing the throwing override, so the promise
        // completes as a success.
        return super.trySuccess();
    }

    @Override
    public ChannelPromise setFailure(Throwable cause) {
        throw new IllegalStateException();
    }

    @Override
    public boolean tryFailure(Throwable cause) {
        throw new IllegalStateException();
    }
}
