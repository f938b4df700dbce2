/*
 * A Netty channel future whose addListener returns this narrower type, so calls can be chained.
 */
package unnamed;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

public interface ListenableChannel extends ChannelFuture {

    ListenableChannel addListener(ChannelFutureListener listener);

    Channel channel();
}
