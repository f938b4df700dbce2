/*
 * Modifier element whose TabNode carries the shared TabBinder.config: create builds a node holding
 * it, and update refreshes an existing node from it. Instances hold no state of their own, and
 * hashCode gives the same constant for every one.
 */
package unnamed;

public final class StateElement extends ModifierElement {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateElement)) {
            obj = null;
        }
        StateElement other = (StateElement) obj;
        if (other == null) {
            return false;
        }
        return TabBinder.config.equals(TabBinder.config);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0f);
    }

    @Override
    public final ElementNode create() {
        ClickConfig clickConfig = TabBinder.config;
        TabNode node = new TabNode();
        node.config = clickConfig;
        return node;
    }

    @Override
    public final void update(ElementNode node) {
        ((TabNode) node).config = TabBinder.config;
    }
}
