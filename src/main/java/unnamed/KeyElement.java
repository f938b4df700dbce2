/*
 * Element carrying one ExitListener key: getState builds a fresh KeyNode holding it, and setState
 * updates an existing node in place.
 */
package unnamed;

final class KeyElement extends ItemStateHolder {

    public final ExitListener key;

    public KeyElement(ExitListener key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof KeyElement)) {
            return false;
        }

        // Keys are compared by reference, not equals, while hashCode uses the key's own hashCode.
        return key == ((KeyElement) other).key;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override public final bn2 getState() {
        return new KeyNode(key);
    }

    /**
     * The passed node must be a KeyNode, or the cast throws; its key is overwritten
     * unconditionally.
     */
    @Override public final void setState(bn2 self) {
        ((KeyNode) self).key = key;
    }
}
