package unnamed;

public interface PubRecPacket extends TypedMessage {
   @Override
   default MessageType getType() {
      return MessageType.PUBREC;
   }
}
