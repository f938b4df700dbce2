package unnamed;

public abstract class IdentifiedPacket extends KeyedItem implements Packet {
	public final int packetId;

	public IdentifiedPacket(final int packetId, final ReasonCode reasonCode, final PropertyBlock properties, final ExtraData extra) {
		super(reasonCode, properties, extra);
		this.packetId = packetId;
	}

	@Override
	public final int getPacketId() {
		return this.packetId;
	}

	/**
	 * Output starts with, for example, "packetIdentifier=7", followed by the base description
	 * passed through IntentExtras.wrap.
	 */
	@Override
	public final String describe() {
		StringBuilder builder = new StringBuilder();
		builder.append("packetIdentifier=");
		builder.append(this.packetId);
		builder.append(IntentExtras.wrap(super.describe()));
		return builder.toString();
	}
}
