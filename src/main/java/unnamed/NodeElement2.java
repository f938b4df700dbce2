/*
 * Holds seven layout settings and moves them into a LayoutState node. getState builds a new node
 * filled from these fields, and setState casts an existing node to LayoutState and passes the same
 * values to its update method. equals and hashCode make two holders with equal settings
 * interchangeable.
 */
package unnamed;

/**
 * equals compares all seven fields; hashCode must keep in step with it.
 */
final class NodeElement2 extends ItemStateHolder {
   /**
    * All seven fields are final and set only by the constructor, so equals and hashCode stay
    * stable for the life of the object.
    */
   public final LazyListState alignment;
   public final Orientation shape;
   public final boolean clip;
   public final Density brush;
   public final InteractionSource border;
   public final boolean visible;
   public final OverscrollController background;

   public NodeElement2(LazyListState alignment, Orientation shape, boolean clip, Density brush, Placement border, boolean visible, OverscrollController background) {
      this.alignment = alignment;
      this.shape = shape;
      this.clip = clip;
      this.brush = brush;
      this.border = border;
      this.visible = visible;
      this.background = background;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && NodeElement2.class == other.getClass()) {
         NodeElement2 element = (NodeElement2)other;
         // shape is compared by reference with !=, while the other object fields go through
         // Intrinsics.areEqual, which treats two nulls as equal.
         if(!Intrinsics.areEqual(this.alignment, element.alignment) || this.shape != element.shape || this.clip != element.clip || !Intrinsics.areEqual(this.brush, element.brush) || !Intrinsics.areEqual(this.border, element.border) || this.visible != element.visible || !Intrinsics.areEqual(this.background, element.background)) {
            return false;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final LayoutNode getState() {
      // Each call builds a new node, and the holder keeps no reference to it, so changes made to
      // the node later never reach these fields.
      LayoutState node = new LayoutState();
      node.alignment = this.alignment;
      node.shape = this.shape;
      node.clip = this.clip;
      node.brush = this.brush;
      node.border = this.border;
      node.visible = this.visible;
      node.background = this.background;
      return node;
   }

   @Override
   public final void setState(LayoutNode node) {
      // The cast throws ClassCastException for any node that is not a LayoutState, so callers must
      // pass a node of the kind getState builds.
      LayoutState state = (LayoutState)node;
      Density brush = this.brush;
      InteractionSource border = this.border;
      OverscrollController background = this.background;
      Orientation shape = this.shape;
      LazyListState alignment = this.alignment;
      boolean visible = this.visible;
      boolean clip = this.clip;
      // update takes its arguments in this order, not field order; swapping same-typed booleans
      // would go unnoticed.
      state.update(background, brush, border, shape, alignment, visible, clip);
   }

   @Override
   public final int hashCode() {
      // alignment and shape must be non-null; the other object fields may be null and then add 0.
      int hash = this.alignment.hashCode();
      // The running value is multiplied by 31 before the next field joins it, so the same values
      // stored in different fields give different hashes.
      hash = this.shape.hashCode() + hash * 31;
      int mixed = ExceptionsKt.mixHash(ExceptionsKt.mixHash(hash * 31, 31, this.clip), 31, false);
      Density brush = this.brush;
      int withBrush = (mixed + (brush != null ? brush.hashCode() : 0)) * 31;
      InteractionSource border = this.border;
      // 961 is 31 * 31.
      int withVisible = ExceptionsKt.mixHash((withBrush + (border != null ? border.hashCode() : 0)) * 961, 31, this.visible);
      OverscrollController background = this.background;
      return withVisible + (background != null ? background.hashCode() : 0);
   }
}
