/*
 * Called for each received publish: the payload bytes become a UTF-8 string, joined with the topic
 * text into an MqttMessage that goes into MqttManager's channel without suspending.
 */
package unnamed;

import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5Publish;

import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

/** Receives the messages of a subscribed topic and hands each on to MqttManager.messageFlow. */
public final class SubscribeHandler implements Consumer<Mqtt5Publish> {

    @Override
    public final void accept(Mqtt5Publish publish) {
        // Malformed UTF-8 bytes become replacement characters here instead of throwing.
        String payload = new String(publish.getPayloadAsBytes(), StandardCharsets.UTF_8);
        // The channel drops its oldest message when full, so tryEmit never fails.
        MqttManager.messageChannel.tryEmit(new MqttMessage(publish.getTopic().toString(), payload));
    }
}
