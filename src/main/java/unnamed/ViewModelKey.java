/*
 * A key tied to a ViewModelWrapper: its node and hash come from the wrapper's node. It equals only
 * itself.
 */
package unnamed;

public final class ViewModelKey extends KeyBase {
    public final ViewModelWrapper wrapper;

    @Override
    public final void bind(ElementNode element) {
        // Accepts only ViewModelNode elements; any other ElementNode fails the cast.
        ViewModelNode node = (ViewModelNode) element;
    }

    @Override
    public final ElementNode getNode() {
        return this.wrapper.node;
    }

    @Override
    public final int hashCode() {
        return this.wrapper.node.hashCode();
    }

    public ViewModelKey(ViewModelWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity equality stays consistent with hashCode, since equal keys are the same instance
        // and share one node.
        return object == this;
    }
}
