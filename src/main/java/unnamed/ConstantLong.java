/*
 * LongSource that always returns the value given to its constructor.
 */
package unnamed;

public final class ConstantLong implements LongSource {
   public final long value;

   public ConstantLong(long value) {
      this.value = value;
   }

   @Override
   public final long getValue() {
      return this.value;
   }
}
