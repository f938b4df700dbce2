/*
 * Copies cornerRadius and smooth into the incoming parent data, reusing it when it is a
 * CornerParentData and otherwise replacing it with a fresh one.
 */
package unnamed;

public final class RoundedCornerValue extends LayoutNode implements ParentDataProvider {

    public float cornerRadius;

    public boolean smooth;

    @Override
    public final Object modifyParentData(Density density, Object obj) {
        CornerParentData data = obj instanceof CornerParentData ? (CornerParentData) obj : null;
        if (data == null) {
            data = new CornerParentData();
        }
        data.cornerRadius = this.cornerRadius;
        data.smooth = this.smooth;
        return data;
    }
}
