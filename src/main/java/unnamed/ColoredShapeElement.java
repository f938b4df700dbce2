/*
 * Holds a color, an optional brush, an alpha of 1 and a shape, and turns them into a
 * ColoredShapeNode. createNode copies all four values into a fresh node. updateNode copies them
 * into an existing node, asks for a new measure only when the shape changes, and always asks for a
 * redraw. equals and hashCode cover the same four values, so two elements built from the same
 * arguments compare equal.
 */
package unnamed;

final class ColoredShapeElement extends ModifierNodeElement {
    public final long color;

    public final Brush brush;

    public final float alpha;

    public final Shape shape;

    public ColoredShapeElement(long color, Brush brush, Shape shape, int mask) {
        super();
        // Bit 1 of mask replaces the given color with ColorUtil.UNSET, and bit 2 replaces the
        // brush with null; mask 3 drops both, and mask 0 keeps both.
        color = (mask & 1) != 0 ? ColorUtil.UNSET : color;
        brush = (mask & 2) != 0 ? null : brush;
        // Alpha is not a parameter, so every element gets 1.0.
        float alpha = 1.0F;
        this.color = color;
        this.brush = brush;
        this.alpha = alpha;
        this.shape = shape;
    }

    @Override
    public boolean equals(Object obj) {
        ColoredShapeElement other = obj instanceof ColoredShapeElement ? (ColoredShapeElement) obj : null;
        if (other == null) {
            return false;
        } else {
            return ColorUtil.equal(this.color, other.color) &&
                    Intrinsics.areEqual(this.brush, other.brush) &&
                    this.alpha == other.alpha &&
                    Intrinsics.areEqual(this.shape, other.shape);
        }
    }

    @Override
    public ModifierNode createNode() {
        ColoredShapeNode node = new ColoredShapeNode();
        node.color = this.color;
        node.brush = this.brush;
        node.alpha = this.alpha;
        node.shape = this.shape;
        node.size = 9205357640488583168L;
        return node;
    }

    @Override
    public void updateNode(ModifierNode node) {
        ColoredShapeNode target = (ColoredShapeNode) node;
        target.color = this.color;
        target.brush = this.brush;
        target.alpha = this.alpha;
        Shape oldShape = target.shape;
        Shape newShape = this.shape;
        if (!Intrinsics.areEqual(oldShape, newShape)) {
            target.shape = newShape;
            IntentExtras.invalidateMeasure(target);
        }

        DrawInvalidation.invalidateDraw(target);
    }

    @Override
    public int hashCode() {
        int seed = ColorUtil.SEED;
        int hash = Long.hashCode(this.color) * 31;
        Brush brush = this.brush;
        int brushHash;
        if (brush != null) {
            brushHash = brush.hashCode();
        } else {
            brushHash = 0;
        }

        hash = HashUtils.combine((hash + brushHash) * 31, this.alpha, 31);
        // shape must be non-null here, because its hashCode is called without a check.
        return hash + this.shape.hashCode();
    }
}
