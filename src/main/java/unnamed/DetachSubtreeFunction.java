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
        // The parent is handled first with a fresh function, and its subtree is traversed only if
        // it answers ContinueTraversal.
        if (parent != null) {
            DetachSubtreeFunction function = new DetachSubtreeFunction(event);
            if (function.invoke(parent) == action) {
                TreeTraversal.traverse(parent, function);
            }
        }
        // Both links are cleared only after the parent chain has been processed.
        node.parent = null;
        node.cursor = null;
        return action;
    }
}
