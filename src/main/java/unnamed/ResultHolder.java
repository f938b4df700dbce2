/*
 * Immutable holder for one CarListAdapter set at construction.
 */
package unnamed;

public final class ResultHolder {
   public final CarListAdapter value;

   public ResultHolder(CarListAdapter value) {
      this.value = value;
   }
}
