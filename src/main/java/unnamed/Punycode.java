/*
 * Punycode helpers: the xn-- prefix as UTF-8 bytes, digit-to-character mapping and bias
 * adaptation.
 */
package unnamed;

import okio.ByteString;

public abstract class Punycode {
   public static final ByteString ACE_PREFIX;

   /**
    * 0..25 map to 'a'..'z' (0 gives 97), 26..35 to '0'..'9' (26 gives 48); 36 and above fail.
    */
   public static int digitToChar(int digit) {
      if(digit < 26) {
         return digit + 97;
      } else if(digit < 36) {
         return digit + 22;
      } else {
         ArgumentChecks.failIllegalState("unexpected digit: " + digit);
         return 0;
      }
   }

   // Bias adaptation after each encoded code point.
   public static int adapt(int delta, int pointCount, boolean firstTime) {
      // Example adapt(10000, 2, false): 5000, plus 5000 / 2 gives 7500; one division by 35 leaves
      // 214 with divideCount 36 ('$'); result 36 + 7704 / 252 = 66.
      int exponentDelta = firstTime?delta / 700:delta / 2;
      exponentDelta += exponentDelta / pointCount;

      int divideCount;
      for(divideCount = 0; exponentDelta > 455; ) {
         exponentDelta /= 35;
         divideCount += '$';
      }

      return divideCount + 36 * exponentDelta / (exponentDelta + 38);
   }

   static {
      ByteString empty = ByteString.EMPTY;
      ACE_PREFIX = ByteString.encodeUtf8("xn--");
   }
}
