/*
 * Defines four slot-table operations chosen by kind, each reading its inputs from OpArgs. Kind 0
 * invokes its first object argument to make a node, stores it at an anchor and inserts it
 * top-down. Kind 1 inserts an anchored node bottom-up. Kinds 2 and 3 write a value into a slot, at
 * an anchor or in the current group, and dispose of what the slot held. The four static instances
 * pair each kind with its own constructor arguments.
 */
package unnamed;

public final class ExecutionStrategy extends ExecutionCommand {
    public static final ExecutionStrategy LOAD_RESULT;
    public static final ExecutionStrategy STORE_DEFAULT;
    public static final ExecutionStrategy STORE_NEW;
    public static final ExecutionStrategy STORE_WITH_ARGS;
    public final int kind;

    public ExecutionStrategy(int i, int i2, int i3) {
        super(i, i2);
        this.kind = i3;
    }

    /**
     * Kinds 0 and 1 report the anchor they use, object 1 and object 0 respectively; other kinds
     * defer to the base class.
     */
    public Anchor resolveResult(OpArgs args) {
        switch (this.kind) {
            case 0:
                return (Anchor) args.getObject(1);
            case 1:
                return (Anchor) args.getObject(0);
            default:
                return super.resolveResult(args);
        }
    }

    @Override
    public final void execute(OpArgs args, NodeApplier applier, SlotWriter writer, RememberManager manager, OperationScope scope) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    Object e = args.getObject(0);
                    int d = args.getInt(0);
                    // The incoming value is removed from both remember providers before it is
                    // stored. The value it displaces is then recorded as modified or released.
                    if (e instanceof RememberedHolder) {
                        RememberedHolder holder = (RememberedHolder) e;
                        ((ConfigOwner) manager.pubrelProvider).removeEntry(holder);
                        ((ObserverSet) manager.pubrecProvider).removeValue(holder);
                    }
                    Object k = writer.set(writer.currentGroup, d, e);
                    if (k instanceof RememberedHolder) {
                        manager.recordModification((RememberedHolder) k);
                    } else if (k instanceof ReleasableNode) {
                        ((ReleasableNode) k).release();
                    }
                    return;
                }
                Object e2 = args.getObject(0);
                Anchor anchor = (Anchor) args.getObject(1);
                int d2 = args.getInt(0);
                if (e2 instanceof RememberedHolder) {
                    RememberedHolder holder2 = (RememberedHolder) e2;
                    ((ConfigOwner) manager.pubrelProvider).removeEntry(holder2);
                    ((ObserverSet) manager.pubrecProvider).removeValue(holder2);
                }
                Object k2 = writer.set(writer.anchorIndex(anchor), d2, e2);
                if (k2 instanceof RememberedHolder) {
                    manager.recordModification((RememberedHolder) k2);
                } else if (k2 instanceof ReleasableNode) {
                    ((ReleasableNode) k2).release();
                }
                return;
            }
            Anchor anchor2 = (Anchor) args.getObject(0);
            int d3 = args.getInt(0);
            // Steps the applier up one level before inserting the node found at the anchor's slot
            // index.
            applier.up();
            int c = writer.anchorIndex(anchor2);
            applier.insertBottomUp(d3, writer.node(c));
            return;
        }
        Object value = ((ExitListener) args.getObject(0)).invoke();
        Anchor anchor3 = (Anchor) args.getObject(1);
        int d4 = args.getInt(0);
        int c2 = writer.anchorIndex(anchor3);
        // The node is stored in the slot table first; then the applier inserts it at index d4 and
        // descends into it.
        writer.updateNode(c2, value);
        applier.insertTopDown(d4, value);
        applier.down(value);
    }

    static {
        ExecutionStrategy ampParseExecutionCommand = new ExecutionStrategy(1, 2, 0);
        STORE_NEW = ampParseExecutionCommand;
        ExecutionStrategy ampParseExecutionCommand2 = new ExecutionStrategy(1, 1, 1);
        LOAD_RESULT = ampParseExecutionCommand2;
        ExecutionStrategy ampParseExecutionCommand3 = new ExecutionStrategy(1, 2, 2);
        STORE_WITH_ARGS = ampParseExecutionCommand3;
        ExecutionStrategy ampParseExecutionCommand4 = new ExecutionStrategy(1, 1, 3);
        STORE_DEFAULT = ampParseExecutionCommand4;
    }
}
