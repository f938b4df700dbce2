/*
 * Supplies parent data for a row or column layout, setting its cross-axis alignment from the held
 * horizontal bias.
 */
package unnamed;

public final class ContextBinder extends NodeBase implements ParentDataProvider {
    public HorizontalBias context;

    @Override
    public final Object bind(LayoutDensity measure, Object parentData) {
        RowColumnData layoutData;
        if (parentData instanceof RowColumnData) {
            layoutData = (RowColumnData) parentData;
        } else {
            layoutData = null;
        }
        // An incoming RowColumnData is reused and mutated; any other or null parent data is
        // replaced by a fresh one.
        if (layoutData == null) {
            layoutData = new RowColumnData();
        }
        HorizontalBias horizontalBias = this.context;
        layoutData.crossAxisAlignment = new HorizontalAlignmentWrapper(horizontalBias);
        return layoutData;
    }
}
