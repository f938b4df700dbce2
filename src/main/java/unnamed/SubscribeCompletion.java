/*
 * Completion callback for one subscribe request, holding the topic, client and generation captured
 * when the request went out. Under the MqttManager lock it compares those with the manager's
 * current client and generation; on a match it takes the topic out of the pending set, then adds
 * it to the subscribed set and logs it, or logs the error message.
 */
package unnamed;

import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Ends one subscribe of MqttManager.subscribeTopic: the topic leaves the pending set and, on
 * success, joins the subscribed set. A reply for a client or generation that is no longer
 * current is ignored.
 */
public final class SubscribeCompletion implements Function2 {
    public final String topic;
    public final Mqtt5AsyncClient client;
    public final int generation;

    public SubscribeCompletion(String topic, Mqtt5AsyncClient client, int generation) {
        this.topic = topic;
        this.client = client;
        this.generation = generation;
    }

    @Override
    public final Object invoke(Object ack, Object error) {
        synchronized (MqttManager.INSTANCE) {
            if (MqttManager.client != this.client || MqttManager.generation != this.generation) {
                return Unit.INSTANCE;
            }
            MqttManager.pendingSubscriptions.remove(this.topic);
            if (error == null) {
                MqttManager.subscribedTopics.add(this.topic);
                TagLogger.forTag("MqttManager").info("[订阅] " + this.topic);
            } else {
                // The second argument is cast to Throwable here, so it must be a Throwable or
                // null.
                TagLogger.forTag("MqttManager").error(null, "[订阅失败] " + this.topic + ": " + ((Throwable) error).getMessage());
            }
        }
        return Unit.INSTANCE;
    }
}
