/*
 * Reacts to pointer presses and releases by moving itself into a layer target through the abstract
 * moveTo. A press (event type 4) from a pointer type the subclass owns sets pending and may move
 * the node to a placement found among its ancestors. A release (type 5), hiding or dismissal
 * clears pending and hands the move to an ancestor found by traversal, or calls moveTo(null).
 * Content padding is non-zero only while a host layout is set.
 */
package unnamed;

import java.util.List;

public abstract class PointerLayerElement extends UiNode implements TraversableElement, PointerInputHandler, LifecycleAware {
    /**
     * Fallback placement, used when the ancestor traversal stores no element or that element's
     * defaultParent is null.
     */
    public LayoutPlacement defaultParent;
    public ParentLayout host;
    /**
     * Set on a press and cleared by the first release-like call, so later onHidden or onDismissed
     * calls do nothing.
     */
    public boolean pending;

    public PointerLayerElement(LayoutPlacement layoutPlacement, ParentLayout layout) {
        this.host = layout;
        this.defaultParent = layoutPlacement;
    }

    @Override
    public final void onHidden() {
        handleRelease();
    }

    @Override
    public final void onDismissed() {
        handleRelease();
    }

    public abstract boolean isPointerOwned(int i);

    public abstract void moveTo(LayerTarget layerTarget);

    public final void moveToParentLayer() {
        ValueHolder valueHolder = new ValueHolder();
        NodeTraversal.traverseAncestors(this, new AncestorLayerVisitor(valueHolder));
        LayoutPlacement layoutPlacement = null;
        PointerLayerElement pointerLayerElement = (PointerLayerElement) valueHolder.element;
        if (pointerLayerElement != null) {
            layoutPlacement = pointerLayerElement.defaultParent;
        }
        // Both lookups may yield null, in which case moveTo receives null.
        if (layoutPlacement == null) {
            layoutPlacement = this.defaultParent;
        }
        moveTo(layoutPlacement);
    }

    public final void handleBegin() {
        BooleanHolder booleanHolder = new BooleanHolder();
        // The flag starts true, so the node moves unless the descendant visitor clears it.
        booleanHolder.element = true;
        NodeTraversal.traverseSubtree(this, new DescendantPendingVisitor(booleanHolder));
        if (booleanHolder.element) {
            moveToParentLayer();
        }
    }

    public final void handleRelease() {
        if (this.pending) {
            this.pending = false;
            // A detached node only clears pending; no traversal or move happens.
            if (isAttached) {
                ValueHolder valueHolder = new ValueHolder();
                NodeTraversal.traverseAncestors(this, new PendingAncestorVisitor(valueHolder));
                PointerLayerElement pointerLayerElement = (PointerLayerElement) valueHolder.element;
                if (pointerLayerElement != null) {
                    pointerLayerElement.moveToParentLayer();
                } else {
                    moveTo(null);
                }
            }
        }
    }

    @Override
    public final long getContentPadding() {
        if (this.host != null) {
            DensityScale density = NodeUtils.requireNode(this).density;
            int i = TouchPadding.defaultFlag;
            // Packs 10 and 40 density units on alternating sides, each rounded to pixels with the
            // node's density, in InsetsPacking.pack's argument order.
            return InsetsPacking.pack(density.roundToPx(10.0f), density.roundToPx(40.0f), density.roundToPx(10.0f), density.roundToPx(40.0f));
        }
        return TouchPadding.none;
    }

    @Override
    public final void onPointerEvent(PointerEventData pointerEventData, PointerPass pointerPass, long j) {
        // Only the Main pass is handled; other passes are ignored.
        if (pointerPass == PointerPass.Main) {
            List list = pointerEventData.changes;
            int size = list.size();
            // The first change with an owned pointer type decides everything: the loop returns
            // right after it, and event types other than 4 and 5 return without action.
            for (int i = 0; i < size; i++) {
                if (isPointerOwned(((PointerChange) list.get(i)).pointerType)) {
                    int i2 = pointerEventData.eventType;
                    if (i2 == 4) {
                        this.pending = true;
                        handleBegin();
                        return;
                    } else if (i2 != 5) {
                        return;
                    } else {
                        handleRelease();
                        return;
                    }
                }
            }
        }
    }
}
