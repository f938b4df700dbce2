/*
 * Draw callback that, given a LayerDrawScope, paints the scope's own content and then a line from
 * startOffset to endOffset with the stored brush and stroke effect. It returns the UnitValue
 * singleton.
 */
package unnamed;

public final class ApplyRangeAction implements ResolutionListener {

    public final PaintBrush config;
    public final long startOffset;
    public final long endOffset;
    public final StrokeEffect decorations;

    /**
     * The brush must be a SolidPaintBrush, although the field is typed as PaintBrush.
     */
    public ApplyRangeAction(SolidPaintBrush region, long start, long end, StrokeEffect interactionSource) {
        this.config     = region;
        this.startOffset = start;
        this.endOffset   = end;
        this.decorations  = interactionSource;
    }

    @Override
    public final Object invoke(Object current) {
        LayerDrawScope current2 = (LayerDrawScope) current;
        // The content goes first so that the line is drawn over it.
        current2.drawContent();
        LineDrawing.drawLine(
                current2, config,
                startOffset, endOffset,
                0.0F,
                decorations,
                104
        );
        return UnitValue.INSTANCE;
    }
}
