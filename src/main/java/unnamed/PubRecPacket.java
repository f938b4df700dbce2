/*
 * Gives every implementing MQTT 5 message the PUBREC type by default.
 */
package unnamed;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5Message;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

public interface PubRecPacket extends Mqtt5Message {
   @Override
   default Mqtt5MessageType getType() {
      return Mqtt5MessageType.PUBREC;
   }
}
