package unnamed;

public interface ChainLink {
    /**
     * Returns null unless an implementation combines the parent and the two child snapshots
     * itself.
     */
    default ValueSnapshot combine(ValueSnapshot parent, ValueSnapshot lastChild, ValueSnapshot currentChild) {
        return null;
    }

    ValueSnapshot getRoot();

    void setRoot(ValueSnapshot root);
}
