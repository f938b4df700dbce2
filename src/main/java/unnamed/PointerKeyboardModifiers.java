/*
 * Value wrapper around one packed int; equals, hashCode and toString depend only on packedValue,
 * so two instances holding the same int are interchangeable, for example as map keys.
 */
package unnamed;

public final class PointerKeyboardModifiers {
   public final int packedValue;

   public PointerKeyboardModifiers(int packedValue) {
      this.packedValue = packedValue;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof PointerKeyboardModifiers) {
         PointerKeyboardModifiers target = (PointerKeyboardModifiers)other;
         return this.packedValue != target.packedValue ? false : true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return "PointerKeyboardModifiers(packedValue=" + this.packedValue + ")";
   }
}
