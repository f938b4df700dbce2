/*
 * Ties a RectHolder to the owner's rectangle tracking. Attaching makes this node the holder's
 * tracker and registers a callback node if the holder already has a listener. Detaching clears
 * that link and removes the registered node. Registration chains the callback under the
 * coordinator's id in the owner's RectManager and schedules an update.
 */
package unnamed;

public final class RectTrackingFragment extends LayoutNode {
    
    public final RectHolder holder;
    public RectCallbackNode rectTrackingNode;

    public RectTrackingFragment(RectHolder rectHolder) {
        this.holder = rectHolder;
    }

    @Override
    public final void attachRectTracker() {
        RectHolder holder = this.holder;
        holder.trackingNode = this;
        if (holder.listener != null) {
            registerRectTracking();
        }
    }

    @Override
    public final void detachRectTracker() {
        RectHolder fragmentHolder = this.holder;
        // Another fragment may have taken over the holder since attach, so the link is cleared
        // only while it still points here.
        if (fragmentHolder.trackingNode == this) {
            fragmentHolder.trackingNode = null;
        }

        RectCallbackNode node = this.rectTrackingNode;
        if (node != null) {
            node.remove();
        }
        this.rectTrackingNode = null;
    }

    public final void registerRectTracking() {
        ResultCallback callback = new ResultCallback(2, this, this.holder);
        
        NodeCoordinator coordinator = NodeUtils.requireCoordinator(this);
        int coordToken = coordinator.id;
        OwnerView ancestor = (OwnerView) OwnerLookup.requireOwner(coordinator);
        
        RectManager rectManager = ancestor.getRectManager();
        RectCallbackRegistry callbackStorage = rectManager.callbacks;
        
        callbackStorage.getClass();
        IntObjectMap map = callbackStorage.map;

        RectCallbackNode newNode = new RectCallbackNode(callbackStorage, coordToken, this, callback);
        Object existing = map.get(coordToken);
        if (existing == null) {
            map.put(coordToken, newNode);
            existing = newNode;
        }
        
        // Callbacks sharing a coordinator id form a singly linked list, and a new node goes at the
        // tail, so earlier callbacks keep their order.
        RectCallbackNode chainHead = (RectCallbackNode) existing;
        if (chainHead != newNode) {
            while (chainHead.next != null) {
                chainHead = chainHead.next;
            }
            chainHead.next = newNode;
        }
        
        NodeCoordinator layoutNode = NodeUtils.requireCoordinator(this.node);
        boolean isAttached = layoutNode.isAttached;
        // Only an attached coordinator marks its id dirty, but the manager is flagged dirty and
        // scheduled either way.
        if (isAttached) {
            rectManager.dirtyIds.set(coordToken, true);
        }
        rectManager.dirty = true;
        rectManager.scheduleUpdate();
        
        this.rectTrackingNode = newNode;
    }
}
