/*
 * Holds a replaceable measure result for a PlaceableNode and reports ready only while that owner's
 * coordinates are attached.
 */
package unnamed;

public final class StateHolder implements Boundable {
   public MeasuredLayout result;
   public final PlaceableNode owner;

   public StateHolder(MeasuredLayout measureResult, PlaceableNode owner) {
      this.result = measureResult;
      this.owner = owner;
   }

   @Override
   public final boolean isReady() {
      return this.owner.getCoordinates().isAttached();
   }
}
