/*
 * Outbound handler mix-in whose default methods pass read, flush, write, connect and close
 * straight to the ChannelHandlerContext, so each continues to the next outbound handler unchanged.
 * An implementation overrides only the operations it intercepts and still supplies the remaining
 * ChannelOutboundHandler methods, such as bind, disconnect and deregister.
 */
package unnamed;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandler;
import io.netty.channel.ChannelPromise;
import java.net.SocketAddress;

public interface ChannelDuplexDelegate extends ChannelOutboundHandler {
   @Override
   public default void read(ChannelHandlerContext context) {
      ((ChannelHandlerContext)context).read();
   }
   @Override
   public default void flush(ChannelHandlerContext context) {
      ((ChannelHandlerContext)context).flush();
   }

   /**
    * The caller's promise is handed on unchanged, so it completes when the downstream write does.
    */
   @Override
   public default void write(ChannelHandlerContext context, Object message, ChannelPromise promise) {
      ((ChannelHandlerContext)context).write(message, promise);
   }

   @Override
   public default void connect(ChannelHandlerContext context, SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) {
      ((ChannelHandlerContext)context).connect(remoteAddress, localAddress, promise);
   }

   @Override
   public default void close(ChannelHandlerContext context, ChannelPromise promise) {
      ((ChannelHandlerContext)context).close(promise);
   }
}
