/*
 * Key pairing DefaultKey with a FlowOwner: equality is by owner identity, and state saved and
 * restored through it rebinds a StateNode to this key's owner.
 */
package unnamed;

final class FlowNodeKey extends ItemStateHolder {
   public final FlowOwner owner;

   public FlowNodeKey(FlowOwner owner) {
      this.owner = owner;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof FlowNodeKey ? ((FlowNodeKey)other).owner == owner : false;
   }

   @Override
   public final LayoutNode getState() {
      return new StateNode(DefaultKey.INSTANCE, owner);
   }

   @Override
   public final void setState(LayoutNode restored) {
      StateNode node = (StateNode)restored;
      node.key = DefaultKey.INSTANCE;
      FlowOwner owner1 = node.owner;
      FlowNode node1 = owner1.node;
      // Detach the node from its previous owner only if that owner still points at it, so another
      // node installed there is left alone.
      if(node1 == node) {
         owner1.node = null;
      }

      if(this.owner != owner1) {
         node.owner = this.owner;
      }

      // An attached node is reinstalled on its possibly new owner, with next and child cleared and
      // a fresh callback and data.
      if(node.attached) {
         owner1 = node.owner;
         owner1.node = node;
         owner1.next = null;
         node.child = null;
         owner1.callback = new StateCallback(node);
         owner1.data = node.computeData();
      }
   }

   @Override
   public final int hashCode() {
      int h = DefaultKey.INSTANCE.hashCode();
      int owner1 = this.owner.hashCode();
      // Computes 31 times the DefaultKey hash plus the owner hash; equal keys share one owner
      // object, so their hashes match.
      return owner1 + h * 31;
   }
}
