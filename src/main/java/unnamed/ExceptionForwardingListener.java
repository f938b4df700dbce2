/*
 * When a channel operation fails, its cause is fired down the channel's pipeline; a successful
 * operation does nothing.
 */
package unnamed;

public final class ExceptionForwardingListener implements CloseMode {

    public void operationComplete(ListenableChannel future) {
        if (!future.isSuccess()) {
            PipelineInvoker invoker = ((NettyChannel) future.channel()).pipeline();
            Throwable cause = future.cause();
            ((PipelineImpl) invoker).fireExceptionCaught(cause);
        }
    }

    @Override
    public void operationComplete(ml1 future) {
        // Casts and delegates, so a future that is not a ListenableChannel throws
        // ClassCastException.
        operationComplete((ListenableChannel) future);
    }
}
