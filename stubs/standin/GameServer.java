// Stand-in for the game server and the cars, which can't be had here: an MQTT client on the broker (Broker.java).
package standin;

import com.google.gson.Gson;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt5.Mqtt5BlockingClient;
import com.hivemq.client.mqtt.mqtt5.Mqtt5Client;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the game server and the cars, which can't be had here: started on first use with a real broker
 * ({@link Broker}), it connects to it as an MQTT client (the HiveMQ client the app uses), receives and records what
 * the app publishes to the cars ({@code car/{no}/pwm}, {@code car/{no}/fire}, {@code car/{no}/laser}), and answers
 * each car's stick commands with its battery reading on {@code car/{no}/volta} (the millivolts in {@link #volta}).
 * The backend stand-in publishes the game's events (orders created, versus join/exit/hurt/defeat) through it.
 */
public final class GameServer {
    /** One message the app sent to a car. */
    public static final class Message {
        public final String topic, payload;

        Message(String topic, String payload) {
            this.topic = topic;
            this.payload = payload;
        }

        @Override
        public String toString() {
            return topic + " " + payload;
        }
    }

    /** What the app sent to the cars, in order. */
    public final List<Message> received = Collections.synchronizedList(new ArrayList<>());
    /** Each car's battery reading in millivolts, by its receive number (a car with none reports nothing). */
    public final Map<String, Integer> volta = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private Broker broker;
    private Mqtt5BlockingClient client;

    /** Starts the broker and connects to it, once. */
    public synchronized GameServer start() throws IOException {
        if (client != null) return this;
        broker = Broker.start();
        client = Mqtt5Client.builder().identifier("game-server").serverHost("127.0.0.1").serverPort(broker.port)
                .buildBlocking();
        client.connect();
        for (String command : new String[] {"pwm", "fire", "laser"}) {
            client.toAsync().subscribeWith().topicFilter("car/+/" + command).qos(MqttQos.AT_LEAST_ONCE)
                    .callback(publish -> receive(publish.getTopic().toString(),
                            new String(publish.getPayloadAsBytes(), StandardCharsets.UTF_8)))
                    .send().join();
        }
        return this;
    }

    private void receive(String topic, String payload) {
        received.add(new Message(topic, payload));
        String car = topic.split("/")[1];
        Integer millivolts = volta.get(car);
        if (topic.endsWith("/pwm") && millivolts != null) publish("car/" + car + "/volta", Map.of("volta", millivolts));
    }

    /** The broker (started with the game server). */
    public Broker broker() {
        try {
            return start().broker;
        } catch (IOException e) {
            throw new IllegalStateException("The MQTT broker could not start", e);
        }
    }

    /** Publishes payload (a String as it is, anything else as JSON) on topic. */
    public void publish(String topic, Object payload) {
        String text = payload instanceof String ? (String) payload : gson.toJson(payload);
        broker();
        client.publishWith().topic(topic).qos(MqttQos.AT_LEAST_ONCE)
                .payload(text.getBytes(StandardCharsets.UTF_8)).send();
    }

    /** The payloads the app sent on topic, in order. */
    public List<String> payloads(String topic) {
        List<String> payloads = new ArrayList<>();
        synchronized (received) {
            for (Message message : received) {
                if (message.topic.equals(topic)) payloads.add(message.payload);
            }
        }
        return payloads;
    }
}
