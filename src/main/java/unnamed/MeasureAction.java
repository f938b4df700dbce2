/*
 * Runs the placement pass for a layout node's children and then reconciles their state. It resets
 * each child's place order and alignment-line flags and asks the node's measure result to place
 * the children, with forced placement on each child's inner node while alignment mode is on. Each
 * child's new place order is then compared with the previous one. Any change invalidates the
 * parent's z-order and layer, and children left unplaced have their subtree marked not placed.
 */
package unnamed;

public final class MeasureAction extends SuspendLambda implements ExitListener {

    final LayoutPassDelegate owner;

    public MeasureAction(LayoutPassDelegate passDelegate) {
        super(0);
        this.owner = passDelegate;
    }

    @Override
    public final Object runMeasure() {
        LayoutNodeDelegate nodeDelegate = this.owner.layoutDelegate;
        int i = 0;
        // The parent's next place order restarts at 0 before any child is placed.
        nodeDelegate.nextPlaceOrder = 0;
        NodeChain children = nodeDelegate.node.children();
        int i2 = children.size;
        for (int i3 = 0; i3 < i2; i3++) {
            Object obj2 = children.items[i3];
            LayoutPassDelegate iMeasureScopes = ((NodeCoordinator) obj2).delegate.passDelegate;
            iMeasureScopes.previousPlaceOrder = iMeasureScopes.placeOrder;
            // Integer.MAX_VALUE marks a child as not yet placed in this pass, and a child still at
            // that value afterward was not placed.
            iMeasureScopes.placeOrder = Integer.MAX_VALUE;
            iMeasureScopes.placedInPass = false;
            // Usage recorded in a layout block is reset to NotUsed, so only use during the coming
            // pass counts.
            if (iMeasureScopes.usage == UsageKind.InLayoutBlock) {
                iMeasureScopes.usage = UsageKind.NotUsed;
            }
        }
        NodeChain children2 = this.owner.layoutDelegate.node.children();
        int i4 = children2.size;
        // usedDuringPass is cleared for each child before placement and copied into usedPreviously
        // at the end.
        for (int i5 = 0; i5 < i4; i5++) {
            Object obj3 = children2.items[i5];
            ((NodeCoordinator) obj3).delegate.passDelegate.alignmentLines.usedDuringPass = false;
        }
        // forcedPlacement is set on every child's inner node only for the duration of
        // placeChildren and is cleared right after it.
        if (this.owner.innerCoordinator().alignmentMode) {
            ConfigHolder holder = (ConfigHolder) this.owner.layoutDelegate.node.childList();
            int i6 = ((NodeChain) holder.vector).size;
            for (int i7 = 0; i7 < i6; i7++) {
                Object obj4 = holder.get(i7);
                ((PlacementNode) ((NodeCoordinator) obj4).nodes.innerNode).forcedPlacement = true;
            }
        }
        this.owner.innerCoordinator().measureResult().placeChildren();
        if (this.owner.innerCoordinator().alignmentMode) {
            ConfigHolder holder2 = (ConfigHolder) this.owner.layoutDelegate.node.childList();
            int i10 = ((NodeChain) holder2.vector).size;
            for (int i11 = 0; i11 < i10; i11++) {
                Object obj6 = holder2.get(i11);
                ((PlacementNode) ((NodeCoordinator) obj6).nodes.innerNode).forcedPlacement = false;
            }
        }
        NodeCoordinator nodeCoordinator = this.owner.layoutDelegate.node;
        NodeChain children3 = nodeCoordinator.children();
        int i15 = children3.size;
        for (int i16 = 0; i16 < i15; i16++) {
            NodeCoordinator nodeCoordinator2 = (NodeCoordinator)children3.items[i16];
            LayoutNodeDelegate layoutPassDelegate = nodeCoordinator2.delegate;
            // A child placed 2nd last pass and 1st now has a changed order, and each such child
            // invalidates the parent's z-order and layer.
            if (layoutPassDelegate.passDelegate.previousPlaceOrder != nodeCoordinator2.getPlaceOrder()) {
                nodeCoordinator.invalidateZOrder();
                nodeCoordinator.invalidateLayer();
                // a child that was not placed in this pass
                if (nodeCoordinator2.getPlaceOrder() == Integer.MAX_VALUE) {
                    // The lookahead delegate is also marked unplaced when a lookahead is pending
                    // or the child has a lookahead root; the getClass() call acts as a null check
                    // on it.
                    if (layoutPassDelegate.lookaheadPending || XmlTags.hasLookaheadRoot(nodeCoordinator2)) {
                        LookaheadDelegate measurePassDelegatebase = layoutPassDelegate.lookaheadDelegate;
                        measurePassDelegatebase.getClass();
                        measurePassDelegatebase.setPlaced(false);
                    }
                    layoutPassDelegate.passDelegate.markSubtreeNotPlaced();
                }
            }
        }
        NodeChain children4 = this.owner.layoutDelegate.node.children();
        int i17 = children4.size;
        // This loop reuses i, which is still 0 from its declaration.
        for (; i < i17; i++) {
            AlignmentState state = ((NodeCoordinator)children4.items[i]).delegate.passDelegate.alignmentLines;
            state.usedPreviously = state.usedDuringPass;
        }
        return Unit.INSTANCE;
    }
}
