/*
 * Element holding a source plus integer x and y offsets. getState creates a matching OffsetNode
 * with both cached sizes at -1. setState pushes changed values into an existing node, then
 * re-resolves the source and invalidates layout.
 */
package unnamed;

final class OffsetElement extends ItemStateHolder {

    public final ky4 source;

    public final int offsetX;

    public final int offsetY;

    public OffsetElement(ky4 source, int offsetX, int offsetY) {
        this.source = source;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof OffsetElement) {
            OffsetElement that = (OffsetElement) other;
            // source goes through m02.p while the offsets compare numerically; hashCode folds the
            // same three fields with multiplier 31.
            return m02.p(source, that.source) && offsetX == that.offsetX && offsetY == that.offsetY;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int result = source.hashCode();
        result = result * 31 + offsetX;
        result = result * 31 + offsetY;
        return result;
    }

    @Override public final bn2 getState() {
        OffsetNode node = new OffsetNode();
        node.source = source;
        node.offsetX = offsetX;
        node.offsetY = offsetY;
        node.cachedWidth = -1;
        node.cachedHeight = -1;
        return node;
    }

    @Override public final void setState(bn2 self) {
        OffsetNode node = (OffsetNode) self;

        // Returning early when nothing changed skips re-resolving and the layout invalidation.
        // Otherwise the resolved source is recomputed from the layout direction of the layout node
        // that ReflectionBase.requireLayoutNode returns for this node.
        if (m02.p(node.source, source) && node.offsetX == offsetX && node.offsetY == offsetY) {
            return;
        }
        node.source = source;

        node.offsetX = offsetX;

        node.offsetY = offsetY;

        node.resolvedSource = StyleResolver.resolve(source, ReflectionBase.requireLayoutNode(node).layoutDirection);

        node.dirty = true;

        VarIntUtil.invalidateLayout(node);
    }
}
