/*
 * Wraps one int with value equality: instances are equal when their ints match, and the hash is
 * the int itself, so equal values hash alike.
 */
package unnamed;

public final class IntValue3 {
   public final int value;

   public IntValue3(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if(!(other instanceof IntValue3)) {
         return false;
      } else {
         int otherValue = ((IntValue3)other).value;
         return this.value == otherValue;
      }
   }

   @Override
   public final int hashCode() {
      return this.value;
   }
}
