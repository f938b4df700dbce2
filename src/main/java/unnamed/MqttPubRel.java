package unnamed;

/**
 * PUBREL packet whose equality and hash come from fieldsEqual and fieldsHashCode.
 */
public final class MqttPubRel extends IdentifiedPacket implements PacketBase {
    @Override
    public final PacketType getControlPacketType() {
        return PacketType.PUBREL;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Another packet type with equal fields is never equal to this one.
        if (!(o instanceof MqttPubRel)) return false;
        return fieldsEqual((MqttPubRel) o);
    }

    @Override
    public final int hashCode() {
        return fieldsHashCode();
    }

    @Override
    public final String toString() {
        return "MqttPubRel{reasonCode=" + reasonCode + IntentExtras.separated(describe()) + "}";
    }

    public MqttPubRel(int packetId, ReasonCode reasonCode, PropertyBlock properties, UserPropertyList userProperties) {
        super(packetId, reasonCode, properties, userProperties);
    }

    public static final PubRelReasonCode defaultReasonCode = PubRelReasonCode.SUCCESS;
}
