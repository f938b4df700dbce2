/*
 * Encodes packets into length-prefixed buffers, choosing the layout by the type given at
 * construction. Type 0 writes a fixed four-byte packet carrying a packet id, type 1 sizes the body
 * with getSimpleLength and writes it with encodeSimpleBody, and every other type goes through
 * encodeWithLength. That path adds the fixed length to a length-prefixed dynamic part. While the
 * result exceeds out.limit, it asks adjustIndex for a smaller length, then hands the final sizes
 * to encodeBody. Subclasses supply the sizes and bodies, and every path throws once the encoded
 * size cannot fit.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

public abstract class PacketEncoder extends XmlTags {
   public final int type;

   public PacketEncoder(int type) {
      this.type = type;
   }

   public abstract int getMessageType();

   public abstract int getFixedLength(PacketBase packet);

   /**
    * Receives the sizes settled by encodeWithLength together with the iteration count, so the body
    * can leave out whatever adjustIndex dropped.
    */
   public abstract void encodeBody(PacketBase packet, ByteBuf buffer, int packetLength, int lengthIndex, int iteration);

   public abstract int getSimpleLength(PacketContext packet);

   public abstract void encodeSimpleBody(PacketContext packet, ByteBuf buffer, int packetLength);

   public abstract int readLengthField(PacketBase packet);

   // The first retry leaves out the optional part; there is nothing left to drop after that.
   public int adjustIndex(PacketBase packet, int lengthIndex, int iteration) {
      if (iteration != 0) {
         if (iteration != 1) {
            return -1;
         }

         lengthIndex -= packet.getOptionalPart().encodedLength();
      }

      return lengthIndex;
   }

   public int lengthWithPrefix(PacketBase packet, int lengthIndex) {
      // Counts lengthIndex plus the varint that will carry it.
      return VarInts.varintSize(lengthIndex) + lengthIndex;
   }

   public ByteBuf encodeWithLength(PacketBase packet, AllocatorHolder out) {
      int lengthIndex = this.readLengthField(packet);
      int fixedLength = this.getFixedLength(packet);
      int dynamicLength = this.lengthWithPrefix(packet, lengthIndex);
      int packetLength = fixedLength + dynamicLength;
      // One type byte, then the varint of packetLength, then packetLength bytes; if that varint
      // takes one byte, a packetLength of 31 gives 33.
      int encLength = VarInts.varintSize(packetLength) + packetLength + 1;
      int iteration = 0;

      // Shrink the packet until it fits the limit, or fail when it cannot shrink any further.
      while (encLength > out.limit) {
         iteration++;
         lengthIndex = this.adjustIndex(packet, lengthIndex, iteration);
         // Only one shrink is possible, so a packet still over the limit on the second pass throws
         // here.
         if (lengthIndex < 0) {
            throw uo0.X(packet, encLength, out.limit);
         }

         dynamicLength = this.lengthWithPrefix(packet, lengthIndex);
         packetLength = fixedLength + dynamicLength;
         encLength = VarInts.varintSize(packetLength) + packetLength + 1;
      }

      return this.writeLengthPrefixed(packet, out, encLength, packetLength, lengthIndex, iteration);
   }

   public ByteBuf writeLengthPrefixed(PacketBase packet, AllocatorHolder out, int encLength, int packetLength, int lep, int iteration) {
      ByteBuf buffer = ((BufferAllocator)(AllocatorSource)out.data).ioBuffer(encLength, encLength);
      this.encodeBody(packet, buffer, packetLength, lep, iteration);
      return buffer;
   }

   public ByteBuf writeSimple(PacketContext packet, AllocatorHolder out, int encLength, int packetLength) {
      ByteBuf buffer = ((BufferAllocator)(AllocatorSource)out.data).ioBuffer(encLength, encLength);
      this.encodeSimpleBody(packet, buffer, packetLength);
      return buffer;
   }

   @Override
   public ByteBuf encode(PacketContext packet, AllocatorHolder out) {
      switch (this.type) {
         case 0: {
            IdentifiedPacket connect = (IdentifiedPacket)packet;
            // A type byte, a length byte of 2 and the two-byte packet id make exactly 4 bytes.
            byte encLength = 4;
            int limit = out.limit;
            if (encLength > limit) {
               throw uo0.X(connect, encLength, limit);
            }

            ByteBuf buffer = ((BufferAllocator)(AllocatorSource)out.data).ioBuffer(encLength, encLength);
            buffer.writeByte(this.getMessageType());
            buffer.writeByte(2);
            buffer.writeShort(connect.getPacketId());
            return buffer;
         }
         case 1: {
            // Uses the same size formula as the prefixed path but never shrinks: a packet that is
            // too large throws at once.
            int packetLength = this.getSimpleLength(packet);
            int encLength = VarInts.varintSize(packetLength) + packetLength + 1;
            int limit = out.limit;
            if (encLength > limit) {
               throw uo0.X(packet, encLength, limit);
            }

            return this.writeSimple(packet, out, encLength, packetLength);
         }
         default:
            return this.encodeWithLength((PacketBase)packet, out);
      }
   }
}
