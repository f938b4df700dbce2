/*
 * Decodes an acknowledgement packet that carries a packet identifier, an optional property block
 * and a list of reason codes. Properties are read until their declared length is used up, and only
 * a reason string and user properties are accepted. Every remaining byte must map to a known
 * reason code.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

public final class ErrorCodeDecoder implements MessageDecoder {
  @Override
  public final DecodedMessage decode(int packetId, ByteBuf buffer,
      DecoderContext decoderContext) throws DecodingException {
    MessageDecoders.checkFixedHeaderFlags(0, packetId);
    // Three bytes is the minimum: two for the packet identifier and at least one for the property
    // length.
    if (buffer.readableBytes() < 3) {
      throw MessageDecoders.remainingLengthTooShort();
    }
    int packetIdentifier = buffer.readUnsignedShort();
    int propertyLength = PropertyDecoders.decodePropertyLength(buffer);
    int startIndex = buffer.readerIndex();
    Utf8String reasonString = null;
    ListBuilder userProperties = null;
    int readBytes;
    while ((readBytes = buffer.readerIndex() - startIndex) < propertyLength) {
      int d = PropertyDecoders.decodePropertyIdentifier(buffer);
      switch (d) {
        case 31:
          reasonString = PropertyDecoders.decodeReasonString(reasonString, buffer, decoderContext);
          break;
        case 38:
          userProperties = PropertyDecoders.decodeUserProperty(userProperties, buffer, decoderContext);
          break;
        default:
          throw PropertyDecoders.wrongProperty(d);
      }
    }
    // A property that reads past the declared length leaves readBytes larger, e.g. a length of 3
    // with a 5-byte property gives 5, which is rejected.
    if (readBytes != propertyLength) {
      throw PropertyDecoders.malformedPropertyLength();
    }
    ImmutableItemList reasonCodes;
    // All bytes after the properties are reason codes, one byte each, and at least one is
    // required.
    int reasonCodeLength = buffer.readableBytes();
    if (reasonCodeLength == 0) {
      throw new DecodingException(
          DisconnectReason.PROTOCOL_ERROR, "must contain at least one reason code");
    } else {
      ListBuilder reasonCodeBuilder = ImmutableItemList.builder(reasonCodeLength);
      for (int i = 0; i < reasonCodeLength; i++) {
        AckReasonCode code = AckReasonCode.fromCode(buffer.readUnsignedByte());
        if (code == null) {
          throw PropertyDecoders.wrongReasonCode();
        } else {
          reasonCodeBuilder.add(code);
        }
      }
      reasonCodes = reasonCodeBuilder.build();
    }
    return new ReasonCodeAck(packetIdentifier, reasonCodes, reasonString,
        UserProperties.of(userProperties));
  }
}
