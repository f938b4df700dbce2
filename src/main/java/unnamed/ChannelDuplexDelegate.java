package unnamed;

import java.net.SocketAddress;

/**
 * Each default forwards the call unchanged to the context method of the same name; implementers
 * override only what they intercept.
 */
public interface ChannelDuplexDelegate extends OutboundHandler {
   @Override
   public default void read(HandlerContext context) {
      ((BaseHandlerContext)context).read();
   }
   @Override
   public default void flush(HandlerContext context) {
      ((BaseHandlerContext)context).flush();
   }

   @Override
   public default void write(HandlerContext context, Object message, OperationPromise promise) {
      ((BaseHandlerContext)context).write(message, promise);
   }

   @Override
   public default void connect(HandlerContext context, SocketAddress remoteAddress, SocketAddress localAddress, OperationPromise promise) {
      ((BaseHandlerContext)context).connect(remoteAddress, localAddress, promise);
   }

   @Override
   public default void close(HandlerContext context, OperationPromise promise) {
      ((BaseHandlerContext)context).close(promise);
   }
}
