/*
 * Builds the table that maps each incoming packet type to its decoder. The constructor stores nine
 * providers without calling them. Each get call pulls one decoder from every provider, creates a
 * new PacketHandlerTable, and stores each decoder at the index given by its packet type's value.
 * Two calls therefore give two separate tables.
 */
package unnamed;

/**
 * The PacketHandlerFactory is a simple implementation of a Provider that will provide the implementation
 * for all incoming packet handlers.
 */
public final class PacketHandlerFactory implements Provider {

    public final Provider connAckHandler;
    public final Provider publishHandler;
    public final Provider pubAckHandler;
    public final Provider pubRecHandler;
    public final Provider pubRelHandler;
    public final Provider pubCompHandler;
    public final Provider subAckHandler;
    public final InternalProvider unsubAckHandler;
    public final Provider pingRespHandler;

    public PacketHandlerFactory(InternalProvider connAckHandler, InternalProvider publishHandler, InternalProvider pubAckHandler, InternalProvider pubRecHandler, InternalProvider pubRelHandler, InternalProvider pubCompHandler, InternalProvider subAckHandler, InternalProvider unsubAckHandler, InternalProvider pingRespHandler) {
        this.connAckHandler = connAckHandler;
        this.publishHandler = publishHandler;
        this.pubAckHandler = pubAckHandler;
        this.pubRecHandler = pubRecHandler;
        this.pubRelHandler = pubRelHandler;
        this.pubCompHandler = pubCompHandler;
        this.subAckHandler = subAckHandler;
        this.unsubAckHandler = unsubAckHandler;
        this.pingRespHandler = pingRespHandler;
    }

    /**
     * {@inheritDoc}
     *
     * @return the implementation for all incoming Packet types.
     */
    @Override
    public Object get() {
        // Each result is cast to its expected decoder type, so a provider returning anything else
        // throws ClassCastException before the table is created.
        var connAck = (ConnAckHandler) connAckHandler.get();
        var publish = (PublishHandler) publishHandler.get();
        var pubAck = (PubAckHandler) pubAckHandler.get();
        var pubRec = (PubRecHandler) pubRecHandler.get();
        var pubRel = (PubRelHandler) pubRelHandler.get();
        var pubComp = (PubCompHandler) pubCompHandler.get();
        var subAck = (SubAckHandler) subAckHandler.get();
        var unsubAck = (PacketIdDecoder) unsubAckHandler.get();
        var pingResp = (PingRespHandler) pingRespHandler.get();

        var table = new PacketHandlerTable();
        // decoders must be longer than the largest of these type values; slots for types not
        // listed here are left as the table created them.
        PacketDecoder[] decoders = table.decoders;
        decoders[PacketType.CONNACK.getValue()] = connAck;
        decoders[PacketType.PUBLISH.getValue()] = publish;
        decoders[PacketType.PUBACK.getValue()] = pubAck;
        decoders[PacketType.PUBREC.getValue()] = pubRec;
        decoders[PacketType.PUBREL.getValue()] = pubRel;
        decoders[PacketType.PUBCOMP.getValue()] = pubComp;
        decoders[PacketType.SUBACK.getValue()] = subAck;
        // Unsubscribe acknowledgements go to PacketIdDecoder, which reads only the packet id.
        decoders[PacketType.UNSUBACK.getValue()] = unsubAck;
        decoders[PacketType.PINGRESP.getValue()] = pingResp;

        return table;
    }
}
