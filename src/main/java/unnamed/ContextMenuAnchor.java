/*
 * Places a context menu popup at a fixed offset inside its owner's content rectangle, and uses the
 * owner's provider for positioning.
 */
package unnamed;

public final class ContextMenuAnchor implements MenuPlacement {
    public final ContextMenuState owner;
    public final long anchorOffset;

    public ContextMenuAnchor(ContextMenuState owner, long anchorOffset) {
        this.owner = owner;
        this.anchorOffset = anchorOffset;
    }

    @Override
    public final PositionProvider getPopupPositionProvider() {
        return PopupPositionProviders.forAnchor(owner);
    }

    /** Position of the anchor offset in the given coordinates, 0 if the anchor is not placed yet. */
    @Override
    public final long calculateOffset(Coordinates density) {
        // A null content rectangle means the anchor was not placed; that case is reported and
        // handed to the throw helper.
        Coordinates contentSize = (Coordinates) owner.contentRect.getValue();
        if (contentSize != null) {
            return density.positionOf(contentSize, anchorOffset);
        }
        ErrorReporter.report("Tried to open context menu before the anchor was placed.");
        ThrowHelper.throwUnchecked();
        return 0L;
    }

    @Override
    public final AnchorBounds getPopupPosition(Coordinates density) {
        // The popup bounds are a zero-size point at the computed offset.
        return BoundsFactory.fromOffsetAndSize(calculateOffset(density), 0L);
    }
}
