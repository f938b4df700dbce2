/*
 * Deferred action that asks the owner's position provider for the popup's position, based on the
 * parent bounds, window size, the owner's layout direction and the content size, and stores the
 * result in popupPosition.element.
 */
package unnamed;

public final class PopupPositionLambda2 extends e42 implements ExitListener {
   final long windowSize;
   final long popupContentSize;
   final IntBounds parentBounds;
   final PopupWindowLayout owner;
   final lz3 popupPosition;

   public PopupPositionLambda2(lz3 popupPosition, PopupWindowLayout owner, IntBounds parentBounds, long windowSize, long popupContentSize) {
      super(0);
      this.popupPosition = popupPosition;
      this.owner = owner;
      this.parentBounds = parentBounds;
      this.windowSize = windowSize;
      this.popupContentSize = popupContentSize;
   }

   @Override
   public final Object invoke() {
      // The layout direction is read when the action runs, not when it is built.
      this.popupPosition.element = this.owner
         .getPositionProvider()
         .computePosition(this.parentBounds, this.windowSize, this.owner.getParentLayoutDirection(), this.popupContentSize);
      return i55.a;
   }
}
