/*
 * Message interface whose default getType always reports SUBACK; implementers inherit it unless
 * they override it.
 */
package unnamed;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5Message;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

public interface SubscribeAck extends Mqtt5Message {
    @Override
    default Mqtt5MessageType getType() {
        return Mqtt5MessageType.SUBACK;
    }
}
