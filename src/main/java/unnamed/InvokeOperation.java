/*
 * Change operation whose apply takes a receiver from argument slot 0 and a ChannelUpdateListener
 * from slot 1, then has the writer invoke that listener with the receiver; DEFAULT is a shared
 * instance.
 */
package unnamed;

public final class InvokeOperation extends ChangeOperation {
  public static final InvokeOperation DEFAULT = new InvokeOperation(0, 2, 1);

  @Override
  public final void apply(
      OperationArgs args,
      NodeWriter writer,
      NodeApplier applier,
      SlotStore slots,
      RememberTracker lifecycleManager
  ) {
    Object receiver = args.getArgument(0);
    ChannelUpdateListener block = (ChannelUpdateListener) args.getArgument(1);
    writer.invokeWith(block, receiver);
  }

  public InvokeOperation(int intCount, int objectCount, int flags) {
    super(intCount, objectCount, flags);
  }
}
