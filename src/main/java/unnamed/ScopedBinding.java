/*
 * Element that carries a resolution function into a node. create() sets the function as the node's
 * appear handler and puts default values in the other slots. update() swaps in a new function and
 * re-resolves the node's event from it.
 */
package unnamed;

final class ScopedBinding extends NodeElement {
    public final ResolutionListener function;

    public ScopedBinding(ResolutionListener function) {
        this.function = function;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ScopedBinding) {
            // Equality is by function identity, matching update(), which also compares the
            // function by reference.
            return this.function == ((ScopedBinding) other).function;
        }
        return false;
    }

    @Override
    public ElementNode create() {
        DefaultEvent initial = ListFactory.DEFAULT;
        ScopedBindingNode node = new ScopedBindingNode();
        node.onEnter = initial;
        node.onExit = initial;
        node.onMoveOut = initial;
        node.onAppear = this.function;
        return node;
    }

    @Override
    public int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public void update(ElementNode node) {
        ScopedBindingNode bindingNode = (ScopedBindingNode) node;
        // An identical function means nothing to do, so no resolution or refresh happens.
        if (bindingNode.onAppear != this.function) {
            bindingNode.onAppear = this.function;
            BindingTarget target = bindingNode.onDisappear;
            if (target != null) {
                // Re-resolution needs a target; with none, only the stored function changes.
                FocusEvent event = (FocusEvent) this.function.invoke(target);
                // Only refresh the node when the resolved value changed
                if (!EqualityUtils.areEqual(event, bindingNode.onMoveOut)) {
                    bindingNode.onMoveOut = event;
                    bindingNode.refresh();
                }
            }
        }
    }
}
