/*
 * A modifier element that creates and updates ip4 hover nodes with the fixed icon sc.t and the
 * given touch bounds expansion. f builds a new node. g updates an existing node, replacing its
 * icon only when it differs, and then always assigns the expansion. Because every instance uses
 * the same icon, equality and the hash code depend only on the expansion.
 */
package unnamed;

public final class StylusHoverIconModifierElement extends gn2 {
   public final ParentLayout touchBoundsExpansion;

   public StylusHoverIconModifierElement(ParentLayout touchBoundsExpansion) {
      this.touchBoundsExpansion = touchBoundsExpansion;
   }

   @Override
   public final bn2 f() {
      LayoutPlacement icon = sc.t;
      return new ip4(icon, this.touchBoundsExpansion);
   }

   @Override
   public final void g(bn2 node) {
      ip4 hoverNode = (ip4)node;
      LayoutPlacement icon = sc.t;
      if (!m02.p(hoverNode.p, icon)) {
         hoverNode.p = icon;
         // K0 runs only when q is set; a node with q clear just records the new icon.
         if (hoverNode.q) {
            hoverNode.K0();
         }
      }

      // Unlike the icon, the expansion is assigned on every update, even when it has not changed.
      hoverNode.o = this.touchBoundsExpansion;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof StylusHoverIconModifierElement) {
            StylusHoverIconModifierElement element = (StylusHoverIconModifierElement)other;
            LayoutPlacement icon = sc.t;
            if (icon.equals(icon) && m02.p(this.touchBoundsExpansion, element.touchBoundsExpansion)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash combines the constant 1022 with false through b81.h, then adds the expansion's
      // hash, using 0 when the expansion is null.
      int hash = b81.h(1022 * 31, 31, false);
      ParentLayout expansion = this.touchBoundsExpansion;
      int expansionHash;
      if (expansion != null) {
         expansionHash = expansion.hashCode();
      } else {
         expansionHash = 0;
      }

      return hash + expansionHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("StylusHoverIconModifierElement(icon=");
      builder.append(sc.t);
      builder.append(", overrideDescendants=false, touchBoundsExpansion=");
      builder.append(this.touchBoundsExpansion);
      builder.append(')');
      return builder.toString();
   }
}
