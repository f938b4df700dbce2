/*
 * Describes a modifier node keyed by a ResolutionListener. create builds a KeyedNode holding the
 * key and a fixed flag mask. update rewrites the same two fields on an existing node. Two elements
 * are equal only when they share the same listener instance.
 */
package unnamed;

final class KeyedNodeElement extends NodeElement {
    public final ResolutionListener key;

    public KeyedNodeElement(ResolutionListener resolutionListener) {
        this.key = resolutionListener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedNodeElement)) {
            return false;
        }
        ResolutionListener resolutionListener = this.key;
        ResolutionListener resolutionListener2 = ((KeyedNodeElement) obj).key;
        // Keys are compared by reference, while hashCode uses the key's own hashCode, so equal
        // elements still produce equal hashes.
        return resolutionListener == resolutionListener2;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final ModifierNode create() {
        KeyedNode keyedNode = new KeyedNode();
        keyedNode.key = this.key;
        // update writes the same constant, so a reused node ends up with the same key and flags as
        // a freshly created one.
        keyedNode.flags = -9223372034707292160L;
        return keyedNode;
    }

    @Override
    public final void update(ModifierNode node) {
        KeyedNode keyedNode = (KeyedNode) node;
        keyedNode.key = this.key;
        keyedNode.flags = -9223372034707292160L;
    }
}
