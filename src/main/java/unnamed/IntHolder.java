/*
 * Pairs a fixed int value with a mutable enabled flag, false initially.
 */
package unnamed;

public final class IntHolder {
   public boolean enabled;
   public final int value;

   public IntHolder(int value) {
      this.value = value;
   }
}
