/*
 * Raised when a PUBACK carries an error code; keeps the acknowledgement it came from.
 */
package unnamed;

public final class PubAckException extends MessageException {
    private final PubAckData pubAck;

    public PubAckException(PubAckPacket pubAckPacket) {
        super("PUBACK contained an Error Code", null);
        this.pubAck = pubAckPacket;
    }
}
