package unnamed;

public final class MqttUnsubscribePacket extends PacketVariableHeader implements PacketBase {
    public final ReadOnlyList topicFilters;

    /**
     * Unsubscribe packets carry no user properties and always use NONE.
     */
    public MqttUnsubscribePacket(ReadOnlyList filters) {
        super(UserProperties.NONE);
        topicFilters = filters;
    }

    @Override
    public final MessageType getType() {
        return MessageType.UNSUBSCRIBE;
    }

    /**
     * Two packets are equal when both their user properties and their topic filter lists are
     * equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MqttUnsubscribePacket) {
                MqttUnsubscribePacket upacket = (MqttUnsubscribePacket) other;
                if (userProperties.equals(upacket.userProperties) && topicFilters.equals(upacket.topicFilters)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * The hash uses the same two fields as equals, so equal packets get equal hashes.
     */
    @Override
    public final int hashCode() {
        int hash = userProperties.items.hashCode();
        hash = (hash * 31) + topicFilters.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        // The attribute string is appended after the filters. prependSeparator is applied to the
        // base attribute string.
        String attributes = "topicFilters=" + topicFilters + IntentExtras.prependSeparator(super.toAttributeString());
        return "MqttUnsubscribe{" + attributes + '}';
    }
}
