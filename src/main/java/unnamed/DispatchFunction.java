/*
 * Resolution callback whose kind decides what it does with its argument for a shared
 * TextFieldController. Kind 0 builds a ClickAction for a gesture, and kind 1 clears the selection
 * on a tick. Any other kind computes the selection's bounding rectangle and maps it into the given
 * layout coordinates. That rectangle spans the two selection handles horizontally and runs from
 * the higher line-box top of the two selection ends down to below the lower handle. Packed long
 * offsets here hold x in the high 32 bits and y in the low 32 bits as raw float bits.
 */
package unnamed;

public final class DispatchFunction implements ResolutionListener {

    /**
     * 0, 1 or any other value; it picks the branch in invoke.
     */
    public final int kind;
    public final TextFieldController controller;

    public DispatchFunction(TextFieldController textFieldController, int i) {
        this.kind = i;
        this.controller = textFieldController;
    }

    @Override
    public final Object invoke(Object obj) {
        SelectionRect d;
        int i = this.kind;
        TextFieldController controller = this.controller;
        switch (i) {
            case 0:
                GestureEvent it = (GestureEvent)obj;
                // The gesture event is not read; the action only needs the controller.
                return new ClickAction(4, controller);
            case 1:
                TickValue tick = (TickValue)obj;
                controller.clearSelection();
                return UnitValue.INSTANCE;
            default:
                PlacedCoordinates layoutCoordinates = (PlacedCoordinates)obj;
                FieldLayoutState textLayoutState = controller.layoutState;
                // With no layout state, or a stale one, the rectangle falls back to ZERO. It is
                // still positioned below if layout coordinates exist.
                if (textLayoutState == null || textLayoutState.stale) {
                    d = SelectionRect.ZERO;
                }
                else {
                    IndexMapping offsetMapping = controller.offsetMapping;
                    long selection = controller.textValue().selection;
                    int rangeDefault = RangeDefaults.EMPTY;
                    // The selection packs its first offset in the high 32 bits and its second in
                    // the low 32 bits, so offsets 3 and 7 arrive as (3L << 32) | 7.
                    int originalOffset = (int)(selection >> 32);
                    // Both offsets are mapped into the transformed text before the layout is read
                    // below.
                    originalOffset = offsetMapping.originalToTransformed(originalOffset);
                    IndexMapping offsetMapping2 = controller.offsetMapping;
                    int n = (int)(controller.textValue().selection & 0xFFFFFFFFL);
                    n = offsetMapping2.originalToTransformed(n);
                    FieldLayoutState textLayoutState2 = controller.layoutState;
                    // l and l2 stay 0, meaning x = 0 and y = 0, when no layout coordinates exist.
                    // Otherwise each handle position goes through the coordinates'
                    // localPositionOf.
                    long l = 0L;
                    if (textLayoutState2 != null) {
                        PlacedCoordinates c = textLayoutState2.coordinates();
                        if (c != null) {
                            l = c.localPositionOf(controller.handlePosition(true));
                        }
                    }
                    long l2 = 0L;
                    final FieldLayoutState textLayoutState3 = controller.layoutState;
                    if (textLayoutState3 != null) {
                        PlacedCoordinates c2 = textLayoutState3.coordinates();
                        if (c2 != null) {
                            l2 = c2.localPositionOf(controller.handlePosition(false));
                        }
                    }
                    // These hold the local y of the line-box top for each selection end. Each
                    // stays 0 when the coordinates are missing, and the box top is taken as 0 when
                    // no paragraphs exist.
                    float localPositionOf = 0.0f;
                    float intBitsToFloat2 = 0.0f;
                    final FieldLayoutState textLayoutState4 = controller.layoutState;
                    float floatToRawIntBits;
                    if (textLayoutState4 != null) {
                        final PlacedCoordinates c3 = textLayoutState4.coordinates();
                        if (c3 != null) {
                            final LayoutResult layout = textLayoutState.layout();
                            ParagraphSet paragraphs;
                            float n2;
                            if (layout != null && (paragraphs = layout.paragraphs) != null) {
                                n2 = paragraphs.boxForOffset(originalOffset).top;
                            }
                            else {
                                n2 = 0.0f;
                            }
                            // packed offset with x = 0 and y = n2; the y part of the result is kept
                            localPositionOf = Float.intBitsToFloat((int)(c3.localPositionOf((long)Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(n2) & 0xFFFFFFFFL) & 0xFFFFFFFFL));
                        }
                        floatToRawIntBits = localPositionOf;
                    }
                    else {
                        floatToRawIntBits = 0.0f;
                    }
                    final FieldLayoutState textLayoutState5 = controller.layoutState;
                    if (textLayoutState5 != null) {
                        final PlacedCoordinates c4 = textLayoutState5.coordinates();
                        if (c4 != null) {
                            final LayoutResult layout2 = textLayoutState.layout();
                            ParagraphSet paragraphs2;
                            float n3;
                            if (layout2 != null && (paragraphs2 = layout2.paragraphs) != null) {
                                n3 = paragraphs2.boxForOffset(n).top;
                            }
                            else {
                                n3 = 0.0f;
                            }
                            intBitsToFloat2 = Float.intBitsToFloat((int)(c4.localPositionOf((long)Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(n3) & 0xFFFFFFFFL) & 0xFFFFFFFFL));
                        }
                    }
                    // Left and right come from the x halves of the two handle positions, so the
                    // rectangle covers both handles in either order.
                    final float min = Math.min(Float.intBitsToFloat((int)(l >> 32L)), Float.intBitsToFloat((int)(l2 >> 32L)));
                    final float max = Math.max(Float.intBitsToFloat((int)(l >> 32L)), Float.intBitsToFloat((int)(l2 >> 32L)));
                    // The top is the higher of the two line tops, which is the smaller y.
                    final float min2 = Math.min(floatToRawIntBits, intBitsToFloat2);
                    final float max2 = Math.max(Float.intBitsToFloat((int)(l & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(l2 & 0xFFFFFFFFL)));
                    // The bottom is the lower handle's y plus 25 times the density value. For
                    // example, a handle y of 300 at density 2 gives 350.
                    final float n4 = textLayoutState.config.density.value();
                    d = new SelectionRect(min, min2, max, n4 * 25.0f + max2);
                }
                final FieldLayoutState textLayoutState6 = controller.layoutState;
                if (textLayoutState6 != null) {
                    final PlacedCoordinates c5 = textLayoutState6.coordinates();
                    if (c5 != null) {
                        SelectionRect zero;
                        // Both coordinate sets must be attached, otherwise the result is ZERO.
                        // When they are, the top-left is converted using the text layout's root
                        // and then recombined with the unchanged size.
                        if (c5.isAttached() && layoutCoordinates.isAttached()) {
                            final long offsetPacked = d.offsetPacked();
                            final long rootOf = MiscUtils.rootOf(c5);
                            zero = CommonUtils.combineRects(layoutCoordinates.transformOffset(rootOf, offsetPacked), d.sizePacked());
                        }
                        else {
                            zero = SelectionRect.ZERO;
                        }
                        return zero;
                    }
                }
                // null is returned only when there is no layout state or no coordinates, unlike
                // the ZERO returned for detached coordinates.
                return null;
        }
    }
}
