/*
 * Writes an MQTT UNSUBSCRIBE packet. The output is the fixed header byte, the remaining length and
 * the packet identifier, then the property length, the properties and each topic filter.
 * getFixedLength and readLengthField supply the sizes that the caller passes into encodeBody.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

public final class UnsubscribeEncoder extends PacketEncoder {

   /**
    * Packet type in the high nibble with the reserved flags 0010. For example, a type code of 10
    * gives 0xA2.
    */
   public static final int UNSUBSCRIBE_HEADER = MessageType.UNSUBSCRIBE.getCode() << 4 | 2;

   @Override
   public final void encodeBody(PacketBase2 packet, ByteBuf buf, int remainingLength, int propertyLength, int omittedProperties) {
      UnsubscribeWrapper unsubscribe = (UnsubscribeWrapper)packet;
      buf.writeByte(UNSUBSCRIBE_HEADER);
      VarIntCodec.writeVarint(buf, remainingLength);
      buf.writeShort(unsubscribe.packetIdentifier);
      VarIntCodec.writeVarint(buf, propertyLength);
      // The property length is always written, but the properties themselves are written only when
      // omittedProperties is 0.
      if (omittedProperties == 0) {
         unsubscribe.getProperties().encode(buf);
      }

      ImmutableItemList topicFilters = ((UnsubscribeMessage)unsubscribe.message).topicFilters;

      for (int i = 0; i < topicFilters.size(); i++) {
         ((TopicFilter)topicFilters.get(i)).encode(buf);
      }

   }

   @Override
   public final int readLengthField(PacketBase2 packet) {
      return ((UnsubscribeWrapper)packet).getProperties().encodedLength();
   }

   @Override
   public final int getFixedLength(PacketBase2 packet) {
      ImmutableItemList topicFilters = ((UnsubscribeMessage)((UnsubscribeWrapper)packet).message).topicFilters;
      // Starts at 2 for the packet identifier short, then adds each topic filter's encoded length.
      int length = 2;

      for (int i = 0; i < topicFilters.size(); i++) {
         length += ((TopicFilter)topicFilters.get(i)).encodedLength();
      }

      return length;
   }

   public UnsubscribeEncoder(int i) {
      super(i);
   }
}
