/*
 * Writes the body of a DISCONNECT message (ju2) to a Netty buffer: field f goes through zl0.u with
 * the values 17 and -1, and property g follows byte 28 when it is present. i0 gives the matching
 * size, counting 5 bytes for f only when f is not -1.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

public final class ExtendedPacketCodec extends pr2 {
   /**
    * The DISCONNECT code is shifted left by 4 bits, leaving the low four bits zero; for example, a
    * code of 3 would give 48.
    */
   public static final int FIXED_HEADER = nr2.DISCONNECT.a() << 4;

   public ExtendedPacketCodec(int size) {
      super(size);
   }

   @Override
   public final ls2 n0() {
      return fr2.a;
   }

   @Override
   public final void l0(mv2 message, ByteBuf out) {
      ju2 disconnect = (ju2)message;
      zl0.u(17, disconnect.f, -1L, out);
      zx2 property = disconnect.g;
      if (property != null) {
         out.writeByte(28);
         property.d(out);
      }

   }

   @Override
   public final int b0() {
      return FIXED_HEADER;
   }

   @Override
   public final int i0(mv2 message) {
      ju2 disconnect = (ju2)message;
      long interval = disconnect.f;
      int size = 0;
      if (interval != -1L) {
         size = 5;
      }

      return zl0.N(disconnect.g) + size;
   }
}
