/*
 * Change operation that inserts a list of nodes through the writer, starting at the index boxed in
 * argument slot 0.
 */
package unnamed;

import java.util.List;

public final class ListAddOperation extends ChangeOperation {
  public static final ListAddOperation DEFAULT = new ListAddOperation(0, 2, 1);

  @Override
  public final void apply(
      OperationArgs args,
      NodeWriter writer,
      NodeApplier applier,
      SlotStore slots,
      RememberTracker lifecycleManager
  ) {
    int nodeIndex = ((IntBox) args.getArgument(0)).value;
    List nodes = (List) args.getArgument(1);
    int count = nodes.size();

    for (int i = 0; i < count; ++i) {
      Object node = nodes.get(i);
      int position = nodeIndex + i;
      writer.insertAt(position, node);
      // Each insert is reported right after it happens. With start 3 and nodes [a, b], a lands at
      // 3 and b at 4, keeping list order.
      writer.notifyInserted(position, node);
    }
  }

  public ListAddOperation(int intCount, int objectCount, int flags) {
    super(intCount, objectCount, flags);
  }
}
