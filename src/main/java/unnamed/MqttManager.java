/*
 * Keeps one MQTT 5 async client for the app, counts how many callers want each topic, and
 * subscribes or unsubscribes as a topic's count rises from or falls to zero. register and
 * unregister update topicRefCounts, then connect, switch configuration through reconnect,
 * subscribe, or disconnect once no topic remains. subscribedTopics and pendingSubscriptions
 * prevent duplicate subscribe requests; clearSubscriptions empties both and increments generation,
 * which each subscribe request captures when it is sent. State changes run under the manager's
 * lock, while publish reads the volatile client without locking. messageFlow is a read-only view
 * of messageChannel, which replays nothing and buffers up to 64 messages, dropping the oldest.
 */
package unnamed;

import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient;
import com.hivemq.client.mqtt.mqtt5.Mqtt5Client;
import com.hivemq.client.mqtt.mqtt5.message.auth.Mqtt5SimpleAuth;
import com.hivemq.client.mqtt.mqtt5.message.auth.Mqtt5SimpleAuthBuilder;
import com.hivemq.client.mqtt.mqtt5.message.connect.Mqtt5ConnectBuilder;
import com.hivemq.client.mqtt.mqtt5.message.connect.connack.Mqtt5ConnAck;
import com.selrobex.vanguard.bean.UserBean;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * MQTT 客户端单例，管理 MQTT 连接的生命周期和订阅逻辑
 */
public final class MqttManager {

    public static final MqttManager INSTANCE = new MqttManager();

    /** 消息广播通道，多个调用方共享同一个通道 */
    public static final MutableSharedFlow<MqttMessage> messageChannel = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

    public static final SharedFlow<MqttMessage> messageFlow = FlowKt.asSharedFlow(messageChannel);

    /** 订阅状态的代数，每次清空订阅状态时自增 */
    public static int generation = 0;
    public static int reconnectAttempts = 0;
    public static int subscribeAttempts = 0;
    public static int pendingUnsubscribes = 0;

    /**
     * Wall-clock millis of the last "publish skipped" log, used to limit that warning to one per
     * 2000 ms.
     */
    public static long lastSkipLogTime = 0;
    /**
     * Set false on each disconnect path in this class; subscribeTopic, publish and the immediate
     * subscribe in register act only while it is true.
     */
    public static final MutableStateFlow<Boolean> connectedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /** 是否已连接（只读） */
    public static final StateFlow<Boolean> connectedStateFlow = FlowKt.asStateFlow(connectedState);

    /**
     * Non-null from the moment connect builds a client until disconnect, reconnect or a failed
     * connect clears it. publish reads it without holding the lock.
     */
    public static volatile Mqtt5AsyncClient client;
    /**
     * Settings the current client was built with; compared by equals with incoming settings to
     * decide whether a reconnect is needed.
     */
    public static MqttConfig config;

    /**
     * Topic to Integer registration count, in insertion order. A topic is present only with a
     * count of at least 1, because unregister removes it instead of storing zero.
     */
    public static final LinkedHashMap topicRefCounts = new LinkedHashMap<>();
    /**
     * Topics treated as already subscribed; subscribeTopic sends nothing for them.
     */
    public static final LinkedHashSet subscribedTopics = new LinkedHashSet<>();
    /**
     * Topics with a subscribe request in flight, so a second call for the same topic sends
     * nothing.
     */
    public static final LinkedHashSet pendingSubscriptions = new LinkedHashSet<>();

    // ─── 公开 API ───

    /**
     * 连接到配置指定的 MQTT 服务器，已有连接时忽略
     */
    public final synchronized void connect(MqttConfig cfg) {
        if (client != null) return; // 已连接，忽略

        // The user is dereferenced without a null check, so connect requires a current user.
        UserBean bean = UserManager.getInstance().getUser();
        String agentId = bean.getAgentId();
        String id = bean.getId();
        String uuid = UUID.randomUUID().toString();
        // Example: agentId 7, id 42 and a UUID starting 1a2b3c4d give app_7_42_1a2b3c4d; the eight
        // random characters keep two sessions of the same user distinct.
        String clientId = "app_" + agentId + "_" + id + "_" + uuid.substring(0, 8);

        TagLogger.forTag("MqttManager").info("[connect] " + cfg.host + ":" + cfg.port + " clientId=" + clientId);

        ByteBuffer passwordBuffer = null;
        // 自动重连
        MqttDisconnectListener disconnectListener = new MqttDisconnectListener();
        MessageListener messageListener = new MessageListener();
        // Automatic reconnect retries with a delay starting at 1 s and capped at 10 s; both
        // listeners are attached before build, so they also see the first connection.
        Mqtt5AsyncClient connection = Mqtt5Client.builder()
                .identifier(clientId)
                .serverHost(cfg.host)
                .serverPort(cfg.port)
                .automaticReconnect().initialDelay(1, TimeUnit.SECONDS).maxDelay(10, TimeUnit.SECONDS).applyAutomaticReconnect()
                .addDisconnectedListener(disconnectListener)
                .addConnectedListener(messageListener)
                .buildAsync();

        // client and config are set before the connect finishes, so an overlapping connect returns
        // early and register compares against cfg rather than starting a second client.
        client = connection;
        config = cfg;

        Mqtt5ConnectBuilder.Send<CompletableFuture<Mqtt5ConnAck>> connectBuilder =
                connection.connectWith().keepAlive(60).cleanStart(true).sessionExpiryInterval(0L);
        String username = cfg.username;
        // Authentication is attached only for a non-empty username; a password given without a
        // username is ignored.
        if (username != null && username.length() != 0) {
            Mqtt5SimpleAuthBuilder.Complete user = Mqtt5SimpleAuth.builder().username(cfg.username);
            String password = cfg.password;
            if (password != null) {
                byte[] bytes = password.getBytes(StandardCharsets.UTF_8);
                // MQTT encodes binary data with a 16-bit length prefix, so 65535 bytes is the
                // largest password allowed.
                if (bytes.length > 65535) {
                    throw new IllegalArgumentException("Password can not be encoded as binary data. Maximum length is 65535 bytes, but was "
                            + bytes.length + " bytes.");
                }
                passwordBuffer = ByteBuffer.wrap(bytes);
            }
            if (passwordBuffer != null) {
                user.password(passwordBuffer);
            }
            connectBuilder.simpleAuth(user.build());
        }
        CompletableFuture connectFuture = connectBuilder.send();
        connectFuture.whenComplete((ack, error) -> {
            if (error != null) {
                TagLogger.forTag("MqttManager").error(null, "[连接失败] " + ((Throwable) error).getMessage());
                synchronized (INSTANCE) {
                    // The identity check skips cleanup when a later connect or a disconnect has
                    // already replaced this client, so a late failure cannot tear down a newer
                    // client.
                    if (client == connection) {
                        connection.disconnect();
                        client = null;
                        clearSubscriptions();
                        connectedState.setValue(Boolean.FALSE);
                    }
                }
            }
        });
    }

    /**
     * 断开当前 MQTT 连接并清理所有引用计数
     */
    public final synchronized void disconnect() {
        Mqtt5AsyncClient c = client;
        if (c != null) {
            c.disconnect();
        }
        client = null;
        config = null;
        clearSubscriptions();
        // Unlike a failed connect or a reconnect, this also drops the reference counts, so earlier
        // registrations do not carry over to the next connect.
        topicRefCounts.clear();
        connectedState.setValue(Boolean.FALSE);
        TagLogger.forTag("MqttManager").info("[已断开]");
    }

    /**
     * 切换 MQTT 配置：配置相同且客户端仍在时等待自动重连（已连接则恢复订阅），否则断开并用新配置重新连接
     */
    public final synchronized void reconnect(MqttConfig cfg) {
        // With the same settings and a live client, the library's automatic reconnect is left to
        // run. If already connected, every counted topic is requested again, and subscribeTopic
        // skips those subscribed or in flight.
        if (client != null && Objects.equals(config, cfg)) {
            TagLogger.forTag("MqttManager").info("[reconnect] 配置未变化，继续等待自动重连... 待恢复订阅: " + topicRefCounts.keySet());
            if ((Boolean) connectedState.getValue()) {
                Iterator iterator = new ArrayList<>(topicRefCounts.keySet()).iterator();
                while (iterator.hasNext()) {
                    subscribeTopic((String) iterator.next());
                }
            }
            return;
        }
        TagLogger.forTag("MqttManager").info("[reconnect] 使用新配置尝试重连... 待恢复订阅: " + topicRefCounts.keySet());
        Mqtt5AsyncClient previous = client;
        if (previous != null) {
            previous.disconnect();
        }
        // Reference counts survive the switch; only subscription state is cleared before
        // connecting with the new settings.
        client = null;
        clearSubscriptions();
        connectedState.setValue(Boolean.FALSE);
        connect(cfg);
    }

    /**
     * 注册一组 topics，更新引用计数并确保已连接。
     */
    public final synchronized void register(String[] topics, String host, int port, String username, String password) {
        MqttConfig cfg = new MqttConfig(host, port, username, password);
        for (String topic : topics) {
            // Each occurrence adds one, so a topic listed twice in one call reaches a count of 2
            // and needs two unregisters.
            topicRefCounts.merge(topic, 1, (a, b) -> (Integer) a + (Integer) b);
        }
        TagLogger.forTag("MqttManager").info("[register] topics=" + String.join(", ", topics) + " refCount=" + topicRefCounts);
        // No client: build one with cfg. Different settings: tear down and reconnect. Same
        // settings: subscribe now only if connected, otherwise the topics simply stay counted.
        if (client == null) {
            connect(cfg);
            return;
        }
        if (!Objects.equals(config, cfg)) {
            reconnect(cfg);
            return;
        }
        if ((Boolean) connectedState.getValue()) {
            for (String topic : topics) {
                subscribeTopic(topic);
            }
        }
    }

    /**
     * 注销 topics 引用计数，引用降为 0 时取消订阅。
     * 无 topic 引用时自动断开连接。
     */
    public final synchronized void unregister(String... topics) {
        ArrayList<String> active = new ArrayList<>();
        for (String topic : topics) {
            Integer cnt = (Integer) topicRefCounts.get(topic);
            // Unknown topics are skipped, so extra unregisters never push a count below zero.
            // Example: a count of 2 becomes 1 and stays; a count of 1 is removed and queued for
            // unsubscribe.
            if (cnt == null) continue;
            int newCnt = cnt - 1;
            if (newCnt <= 0) {
                topicRefCounts.remove(topic);
                active.add(topic);
            } else {
                topicRefCounts.put(topic, newCnt);
            }
        }
        TagLogger.forTag("MqttManager").info("[unregister] topics=" + String.join(", ", topics) + " refCount=" + topicRefCounts);

        // With no topic left, the whole connection is closed instead of sending individual
        // unsubscribes.
        if (topicRefCounts.isEmpty()) {
            disconnect();
        } else {
            for (String topic : active) {
                INSTANCE.unsubscribeTopic(topic);
            }
        }
    }

    // ─── 订阅管理 ───

    /** 标记订阅已失效，下次 subscribeTopic 不再拦截 */
    public static void clearSubscriptions() {
        // Every caller in this class invokes it while holding the INSTANCE lock.
        subscribedTopics.clear();
        pendingSubscriptions.clear();
        generation++;
    }

    public static void subscribeTopic(String topic) {
        // Static, but it locks INSTANCE, the same monitor the synchronized methods use when called
        // on INSTANCE.
        synchronized (INSTANCE) {
            Mqtt5AsyncClient c = client;
            if (c != null) {
                if (!(Boolean) connectedState.getValue()) return;
                if (!topicRefCounts.containsKey(topic)) return;
                // pendingSubscriptions.add returns false for a topic already in flight, so
                // overlapping calls send one request per topic.
                if (!subscribedTopics.contains(topic) && pendingSubscriptions.add(topic)) {
                    // The generation current at send time is handed to the completion along with
                    // the topic and client; clearSubscriptions increments it.
                    int capturedGen = generation;
                    MqttQos qos = MqttQos.fromCode(1);
                    // fromCode(1) yields AT_LEAST_ONCE; the fallback covers a null result for an
                    // unknown code.
                    MqttQos resolvedQos = qos == null ? MqttQos.AT_LEAST_ONCE : qos;
                    // noLocal asks the broker not to deliver this client's own publications back
                    // to it on this subscription.
                    CompletableFuture future = c.subscribeWith().topicFilter(topic).qos(resolvedQos).noLocal(true)
                            .callback(new SubscribeHandler()).send();
                    SubscribeCompletion completion = new SubscribeCompletion(topic, c, capturedGen);
                    future.whenComplete(completion::invoke);
                }
            }
        }
    }

    public final synchronized void unsubscribeTopic(String topic) {
        // Local state is dropped even when no client exists, so a later subscribeTopic for the
        // same topic can send a fresh request.
        pendingSubscriptions.remove(topic);
        subscribedTopics.remove(topic);

        Mqtt5AsyncClient c = client;
        if (c != null) {
            CompletableFuture future = c.unsubscribeWith().topicFilter(topic).send();
            MqttLogCallback completion = new MqttLogCallback(topic, 0);
            future.whenComplete(completion::invoke);
        }
    }

    /**
     * 发布一条 MQTT 消息到指定 topic，使用 QoS 1（至少送达一次）
     */
    public static void publish(String topic, String message) {
        // The client is read once, so the connection check and the send use the same instance.
        Mqtt5AsyncClient c = client;
        if (c != null && (Boolean) connectedState.getValue()) {
            TagLogger.forTag("MqttManager").info("[publish] " + topic + " -> " + message);
            // 发布用的 topic 不能包含通配符
            int multiLevelIndex = topic.indexOf(35);
            if (multiLevelIndex != -1) {
                throw new IllegalArgumentException("Topic [" + topic
                        + "] must not contain multi level wildcard (#), found at index " + multiLevelIndex + ".");
            }
            int singleLevelIndex = topic.indexOf(43);
            if (singleLevelIndex != -1) {
                throw new IllegalArgumentException("Topic [" + topic
                        + "] must not contain single level wildcard (+), found at index " + singleLevelIndex + ".");
            }
            byte[] bytes = message.getBytes(StandardCharsets.UTF_8);
            ByteBuffer payload = ByteBuffer.wrap(bytes);
            MqttQos qos = MqttQos.fromCode(1);
            MqttQos resolvedQos = qos == null ? MqttQos.AT_LEAST_ONCE : qos;
            // retain is false, so the broker does not store this message for later subscribers.
            CompletableFuture future = c.publishWith().topic(topic).payload(payload).qos(resolvedQos).retain(false).send();
            MqttLogCallback completion = new MqttLogCallback(topic, 1);
            future.whenComplete(completion::invoke);
            return;
        }
        long now = System.currentTimeMillis();
        // Example: a skip at time t logs, one at t + 1500 ms is silent, and one at t + 2000 ms
        // logs again.
        if (now - lastSkipLogTime >= 2000L) {
            lastSkipLogTime = now;
            TagLogger.forTag("MqttManager").log(5, null, "[publish 跳过] MQTT未连接，topic=".concat(topic));
        }
    }
}
