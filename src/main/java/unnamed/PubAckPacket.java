/*
 * PUBACK codec whose fixed header flags are the PUBACK type value shifted into the high four bits.
 */
package unnamed;

public final class PubAckPacket extends PacketCodecBase {

    public static final int FLAGS = PacketType.PUBACK.getValue() << 4;

    public PubAckPacket(int i) {
        super(i);
    }

    @Override
    public final int getFixedFlags() {
        return FLAGS;
    }

    @Override
    public final PacketKind getPacketType() {
        return PacketKinds.DEFAULT;
    }
}
