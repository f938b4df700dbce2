/*
 * No-argument callback that places a node's coordinator at the host's offset. It takes the
 * placement scope from the node's delegate, going one level deeper through getComposeNode when no
 * lookahead applies, and falls back to the owner's scope when none is found.
 */
package unnamed;

public final class PlacementLayoutAction extends SuspendLambda implements ExitListener {
    final PlacementHost host;

    public PlacementLayoutAction(PlacementHost placementHost) {
        super(0);
        this.host = placementHost;
    }

    @Override
    public final Object invoke() {
        // With lookahead on the node or the state, the delegate's own scope is used; otherwise the
        // scope of the delegate's compose node is used.
        boolean lookahead = IntentExtras.hasLookahead(host.state.node);
        PlacementScope placementScope = null;
        if (!lookahead && !host.state.isLookahead) {
            ComposeNode n = host.state.getNode().delegate;
            if (n != null) {
                ComposeNode n2 = n.getComposeNode();
                if (n2 != null) {
                    placementScope = n2.placementScope;
                }
            }
        } else {
            ComposeNode n = host.state.getNode().delegate;
            if (n != null) {
                placementScope = n.placementScope;
            }
        }

        // fall back to the owner's placement scope
        PlacementScope placementScope2 = placementScope == null
                ? ((PlacementOwner) LayoutNodeUtils.getOwner(host.state.node)).getPlacementScope()
                : placementScope;

        // The coordinator is placed in whichever scope was selected, and Unit is returned as the
        // callback result.
        NodeCoordinator coordinator = host.state.getNode().getCoordinator();
        PlacementScope.placeAt(placementScope2, coordinator, host.offset);
        return Unit.INSTANCE;
    }
}
