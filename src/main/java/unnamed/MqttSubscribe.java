package unnamed;

public final class MqttSubscribe extends PacketVariableHeader implements PacketBase {
    public final ItemList subscriptions;

    @Override
    public final PacketType getControlPacketType() {
        return PacketType.SUBSCRIBE;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MqttSubscribe)) return false;
        MqttSubscribe that = (MqttSubscribe) o;
        // Equality covers only the user properties and the subscription list. The list is compared
        // element by element.
        return userProperties.equals(that.userProperties) && subscriptions.equals(that.subscriptions);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * userPropertiesHash + subscriptionsHash, so the order of subscriptions
        // changes it.
        return (userProperties.entries.hashCode() * 31) + subscriptions.hashCode();
    }

    @Override
    public final String toString() {
        String description = "subscriptions=" + subscriptions + IntentExtras.separated(super.describe());
        return "MqttSubscribe{" + description + "}";
    }

    public MqttSubscribe(ItemList subscriptions, UserPropertyList userProperties) {
        super(userProperties);
        this.subscriptions = subscriptions;
    }
}
