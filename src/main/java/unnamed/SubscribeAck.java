package unnamed;

public interface SubscribeAck extends PacketBase {
    @Override
    default PacketKind getType() {
        // Fixed packet type for every implementation.
        return PacketKind.SUBACK;
    }
}
