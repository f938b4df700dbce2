/*
 * Named value whose type code, 900 to 903, chooses how toString prints it: as an int, a float,
 * eight hex digits, or null.
 */
package unnamed;

public final class TypedValue2 {
   public String name;
   public int type;
   public int intValue;
   public float floatValue;

   @Override
   public final String toString() {
      String ret = this.name + ':';
      switch (this.type) {
         case 900:
            return new StringBuilder(ret).append(this.intValue).toString();
         case 901:
            return new StringBuilder(ret).append(this.floatValue).toString();
         case 902:
            // Padding with eight zeros and keeping the last eight digits prints 255 as #000000ff.
            String argb = "00000000" + Integer.toHexString(this.intValue);
            return ret.concat("#".concat(argb.substring(argb.length() - 8)));
         case 903:
            return ret.concat("null");
         default:
            return ret.concat("????");
      }
   }
}
