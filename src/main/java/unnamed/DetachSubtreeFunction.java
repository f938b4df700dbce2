package unnamed;

public final class DetachSubtreeFunction extends SuspendLambda implements ResolutionListener {

    final Event event;

    public DetachSubtreeFunction(Event event) {
        super(1);
        this.event = event;
    }

    @Override
    public final Object invoke(Object arg) {
        TreeNode node = (TreeNode) arg;
        // A disabled node keeps its links, and its subtree is skipped.
        if (!node.info.enabled) {
            return TraversalAction.SkipSubtreeAndContinueTraversal;
        }
        TreeNode parent = node.parent;
        TraversalAction action = TraversalAction.ContinueTraversal;
        // Both links are cleared before the parent chain is processed, so the parent's traversal
        // does not come back up through this node.
        node.parent = null;
        node.cursor = null;
        // The parent is handled with a fresh function, and its subtree is traversed only if it
        // answers ContinueTraversal.
        if (parent != null) {
            DetachSubtreeFunction function = new DetachSubtreeFunction(event);
            if (function.invoke(parent) == action) {
                TreeTraversal.traverse(parent, function);
            }
        }
        return action;
    }
}
