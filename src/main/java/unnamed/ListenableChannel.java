package unnamed;

/**
 * Lets callers attach completion listeners; addListener returns this type for chaining.
 */
public interface ListenableChannel extends ChannelFuture {

    ListenableChannel addListener(ChannelFutureListener listener);

    Channel channel();
}
