/*
 * Chains a session handler callback onto a finished operation. Kind 0 closes the channel and
 * registers a new listener of kind 1 on the close future, so the handler runs only after the close
 * completes. Any other kind reports to the handler at once.
 */
package unnamed;

/**
 * Completion listener that either closes the channel first or hands the
 * channel and promise straight to the session handler.
 */
public final class CloseFutureListener
    implements FutureCompletionListener {

  public final int kind;

  public final SessionHandler owner;

  public final ChannelHandle channel;

  public final ResultPromise promise;

  public CloseFutureListener(
      SessionHandler owner, ChannelHandle channel,
      ResultPromise promise, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.channel = channel;
    this.promise = promise;
  }

  @Override
  public void operationComplete(OperationFuture future) {
    final ResultPromise promise = this.promise;
    final ChannelHandle channel = this.channel;
    // The completed future is never inspected; only kind decides the action.
    switch (kind) {
      case 0:
        ClosableChannel channel1 = (ClosableChannel) channel;
        channel1.close().addListener(new CloseFutureListener(owner, channel1, promise, 1));
        break;
      case 1:
        owner.handleClosed(channel, promise);
        break;
      default:
        owner.handleClosed((ClosableChannel) channel, promise);
        break;
    }
  }
}
