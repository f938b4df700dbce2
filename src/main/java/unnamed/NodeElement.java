/*
 * Describes a NodeLayoutNode by its spec, writer and orientation: getState builds a new node from
 * them, setState copies them onto an existing node, and equals and hashCode use the same three
 * values.
 */
package unnamed;

final class NodeElement extends ItemStateHolder {
    public final NodeSpec spec;
    public final ParcelWriter writer;
    public final jb3 orientation;

    public NodeElement(NodeSpec spec, ParcelWriter writer, jb3 orientation) {
        this.spec = spec;
        this.writer = writer;
        this.orientation = orientation;
    }

    @Override
    public final BaseNode getState() {
        NodeLayoutNode result = new NodeLayoutNode();
        result.spec = this.spec;
        result.writer = this.writer;
        result.orientation = this.orientation;
        return result;
    }

    @Override
    public final void setState(BaseNode baseNode) {
        // The node must be a NodeLayoutNode; all three of its fields are overwritten on every
        // update.
        NodeLayoutNode node = (NodeLayoutNode) baseNode;
        node.spec = this.spec;
        node.writer = this.writer;
        node.orientation = this.orientation;
    }

    @Override
    public final int hashCode() {
        int result = this.spec.hashCode();
        // RatingHelper.hash combines the running hash with multiplier 31 and a false flag, and
        // orientation's hash is added afterwards.
        result = RatingHelper.hash((result * 31 + this.writer.hashCode()) * 31, 31, false);
        return result + this.orientation.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NodeElement)) {
            return false;
        } else {
            NodeElement that = (NodeElement)other;
            if (!m02.p(this.spec, that.spec)) {
                return false;
            } else if (!m02.p(this.writer, that.writer)) {
                return false;
            } else {
                // Orientation is compared by reference rather than with equals.
                return this.orientation == that.orientation;
            }
        }
    }
}
