/*
 * Immutable description of one shape path, holding a name, an index, shape data and a reversed
 * flag. createShapeNode builds a ShapeNodeImpl that receives this path as its source.
 */
package unnamed;

public final class ShapePath implements ShapeFactory {
    public final String name;
    public final int index;
    public final ShapeData shape;
    public final boolean reversed;

    public ShapePath(String name, int index, ShapeData shape, boolean reversed) {
        this.name = name;
        this.index = index;
        this.shape = shape;
        this.reversed = reversed;
    }

    @Override // unnamed.ShapeFactory
    public final ContentItem createShapeNode(ShapeContext shapeContext, Composition composition, ContentOwner contentOwner) {
        return new ShapeNodeImpl(shapeContext, contentOwner, this);
    }

    @Override
    public final String toString() {
        // The text shows only the name and index, leaving out the shape and the reversed flag.
        StringBuilder sb = new StringBuilder("ShapePath{name=");
        sb.append(this.name);
        sb.append(", index=");
        return FailureUtils.appendFieldEnd(sb, this.index, '}');
    }
}
