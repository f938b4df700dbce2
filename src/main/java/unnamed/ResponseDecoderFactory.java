/*
 * Decodes a response whose body is only a two-byte packet id. MathUtils checks flags against 0 and
 * the readable bytes against 2 before the unsigned short is read, and the reason is always
 * SUCCESS.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

public final class ResponseDecoderFactory implements kv2 {
   @Override
   public final iv2 a(int flags, ByteBuf buf, hu2 context) throws iu2 {
      MathUtils.h(0, flags);
      MathUtils.j(2, buf.readableBytes());
      int packetId = buf.readUnsignedShort();
      es2 reason = es2.SUCCESS;
      return new aw2(packetId, reason, (wv2)null, xx2.c);
   }
}
