package unnamed;

import com.selrobex.vanguard.bean.UserBean;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * MQTT 客户端单例，管理 MQTT 连接的生命周期和订阅逻辑
 */
public final class MqttManager {

    /**
     * All instance methods lock this one object, and the static subscribeTopic locks it too, so
     * the topic maps and sets change only under this lock. publish reads client and connectedState
     * without it.
     */
    public static final MqttManager INSTANCE = new MqttManager();

    /** 消息广播通道，多个调用方共享同一个通道 */
    public static final dh4 messageChannel = m02.i(0, 64, j10.DROP_OLDEST, 1);

    public static final v13 messageFlow = new v13(9, messageChannel);

    /** 订阅状态的代数，每次清空订阅状态时自增 */
    public static int generation = 0;
    public static int reconnectAttempts = 0;
    public static int subscribeAttempts = 0;
    public static int pendingUnsubscribes = 0;

    /**
     * Only publish touches this. It limits the "skipped" log to one line per 2000 ms.
     */
    public static long lastSkipLogTime = 0;
    public static final on4 connectedState = sc.a(Boolean.FALSE);

    /** 是否已连接（只读） */
    public static final xu3 connectedStateFlow = new xu3(connectedState);

    /**
     * This is volatile because publish reads it without the lock. Non-null means a client was
     * built, not that it is connected; connectedState holds that.
     */
    public static volatile lj2 client;
    public static MqttConfig config;

    /**
     * Maps a topic to its register count minus unregister count. A key exists only while its count
     * is at least 1. clearSubscriptions leaves it alone, so these are the topics restored after a
     * reconnect.
     */
    public static final LinkedHashMap topicRefCounts = new LinkedHashMap<>();
    /**
     * Together with pendingSubscriptions, this makes subscribeTopic skip a topic. Both are emptied
     * by clearSubscriptions.
     */
    public static final LinkedHashSet subscribedTopics = new LinkedHashSet<>();
    public static final LinkedHashSet pendingSubscriptions = new LinkedHashSet<>();

    // ─── 公开 API ───

    /**
     * 连接到配置指定的 MQTT 服务器，已有连接时忽略
     */
    public final synchronized void connect(MqttConfig cfg) {
        // A second connect is ignored even with a different cfg. Config changes must go through
        // reconnect, which nulls client first.
        if (client != null) return; // 已连接，忽略

        // A current user is required. A null bean throws here, before client or config are
        // touched.
        UserBean bean = UserCenter.k().c();
        String agentId = bean.getAgentId();
        String id = bean.getId();
        String uuid = UUID.randomUUID().toString();
        // The random UUID part keeps two sessions of the same agent and user from getting the same
        // client id.
        String clientId = "app_" + agentId + "_" + id + "_" + to4.F0(8, uuid);

        he2.a("MqttManager").r("[connect] " + cfg.host + ":" + cfg.port + " clientId=" + clientId);

        lw2 builder = new lw2();
        builder.a = "localhost";
        builder.b = -1;
        builder.c = 10000;
        builder.d = 60000;
        builder.e = ot2.e;
        builder.f = rt2.d;
        builder.g = nt2.c;
        ByteBuffer passwordBuffer = null;
        builder.h = null;
        builder.i = null;
        builder.j = null;
        builder.k = ft2.a;
        zx2.a(clientId, "Client identifier");
        zx2.b(clientId, "Client identifier");
        builder.e = new ot2(clientId);
        String host = cfg.host;
        builder.f = null;
        dj0.P(host, "Server host");
        builder.a = host;
        int port = cfg.port;
        builder.f = null;
        dj0.c0(port, "Server port");
        builder.b = port;
        dj0.S(TimeUnit.SECONDS, "Time unit");
        // 自动重连
        gt2 reconnectConfig = new gt2(1000000000L, 10000000000L);
        dj0.R(reconnectConfig, gt2.class, "Automatic reconnect");
        builder.h = reconnectConfig;
        MqttDisconnectListener disconnectListener = new MqttDisconnectListener();
        if (builder.j == null) {
            builder.j = new zd(2);
        }
        builder.j.a(disconnectListener);
        MessageListener messageListener = new MessageListener();
        if (builder.i == null) {
            builder.i = new zd(2);
        }
        builder.i.a(messageListener);
        lj2 connection = builder.a();

        // client is stored before the connect request is sent. A register during the attempt then
        // sees a client and does not start a second connect.
        client = connection;
        config = cfg;

        to connectBuilder = new to(new at2(connection, 1));
        dj0.c0(60, "Keep alive");
        String username = cfg.username;
        // Auth is sent only with a non-empty username. A password without a username is dropped. A
        // null password gives auth with a null password buffer.
        if (username != null && username.length() != 0) {
            zx2 user = zx2.g(cfg.username, "Username");
            String password = cfg.password;
            if (password != null) {
                byte[] bytes = password.getBytes(u90.a);
                // MQTT binary fields carry a two-byte length, so 65535 bytes is the most that
                // fits.
                if (bytes.length > 65535) {
                    throw new IllegalArgumentException("Password can not be encoded as binary data. Maximum length is 65535 bytes, but was "
                            + bytes.length + " bytes.");
                }
                passwordBuffer = ByteBuffer.wrap(bytes);
            }
            qw2 auth = new qw2(user, passwordBuffer);
            dj0.R(auth, qw2.class, "Simple auth");
            connectBuilder.b = auth;
        }
        CompletableFuture connectFuture = (CompletableFuture) ((at2) connectBuilder.d)
                .apply(new bu2(60, true, 0L, eu2.h, (qw2) connectBuilder.b, (xx2) connectBuilder.c));
        ConnectCompletion completion = new ConnectCompletion(10, connection);
        connectFuture.whenComplete(new ResultAdapter(2, completion));
    }

    /**
     * 断开当前 MQTT 连接并清理所有引用计数
     */
    public final synchronized void disconnect() {
        lj2 c = client;
        if (c != null) {
            c.h();
        }
        client = null;
        config = null;
        // This bumps generation. Subscribe callbacks still in flight hold the old value, which
        // then no longer matches.
        clearSubscriptions();
        // Unlike reconnect, this drops the ref counts, so nothing is restored later.
        topicRefCounts.clear();
        connectedState.k(null, Boolean.FALSE);
        he2.a("MqttManager").O("[已断开]");
    }

    /**
     * 切换 MQTT 配置：配置相同且客户端仍在时等待自动重连（已连接则恢复订阅），否则断开并用新配置重新连接
     */
    public final synchronized void reconnect(MqttConfig cfg) {
        if (client != null && m02.p(config, cfg)) {
            he2.a("MqttManager").O("[reconnect] 配置未变化，继续等待自动重连... 待恢复订阅: " + topicRefCounts.keySet());
            // Re-subscribe only when already connected. subscribeTopic skips subscribed or pending
            // topics, so repeating this sends no duplicates.
            if ((Boolean) connectedState.getValue()) {
                Iterator iterator = zb0.h0((Iterable) topicRefCounts.keySet()).iterator();
                while (iterator.hasNext()) {
                    subscribeTopic((String) iterator.next());
                }
            }
            return;
        }
        he2.a("MqttManager").O("[reconnect] 使用新配置尝试重连... 待恢复订阅: " + topicRefCounts.keySet());
        lj2 previous = client;
        if (previous != null) {
            previous.h();
        }
        // client must be null first, or connect returns at once. topicRefCounts is kept so the
        // topics can be restored.
        client = null;
        clearSubscriptions();
        connectedState.k(null, Boolean.FALSE);
        connect(cfg);
    }

    /**
     * 注册一组 topics，更新引用计数并确保已连接。
     */
    public final synchronized void register(String[] topics, String host, int port, String username, String password) {
        MqttConfig cfg = new MqttConfig(host, port, username, password);
        for (String topic : topics) {
            // Counts rise before any connect, so a later restore includes them. A topic listed
            // twice in one call counts twice.
            topicRefCounts.merge(topic, 1, new CountMerger(0));
        }
        he2.a("MqttManager").r("[register] topics=" + yo.L(63, topics) + " refCount=" + topicRefCounts);
        if (client == null) {
            connect(cfg);
            return;
        }
        if (!m02.p(config, cfg)) {
            reconnect(cfg);
            return;
        }
        // When not connected, the topics wait in topicRefCounts and are not subscribed here.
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
            // Unknown topics are ignored, so counts never go below zero.
            if (cnt == null) continue;
            int newCnt = cnt - 1;
            if (newCnt <= 0) {
                topicRefCounts.remove(topic);
                active.add(topic);
            } else {
                topicRefCounts.put(topic, newCnt);
            }
        }
        he2.a("MqttManager").r("[unregister] topics=" + yo.L(63, topics) + " refCount=" + topicRefCounts);

        // When the last reference goes, a full disconnect replaces per-topic unsubscribes, and the
        // sets are cleared with it.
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
        subscribedTopics.clear();
        pendingSubscriptions.clear();
        // Only equality with a captured value matters, so int wrap-around does no harm.
        generation++;
    }

    public static void subscribeTopic(String topic) {
        synchronized (INSTANCE) {
            lj2 c = client;
            if (c != null) {
                // A topic unregistered or a link dropped since the call was queued is skipped.
                if (!(Boolean) connectedState.getValue()) return;
                if (!topicRefCounts.containsKey(topic)) return;
                // add returns false for a topic already pending, so at most one subscribe per
                // topic is in flight.
                if (!subscribedTopics.contains(topic) && pendingSubscriptions.add(topic)) {
                    int capturedGen = generation;
                    bj subscribeBuilder = new bj(c);
                    mz subscription = subscribeBuilder.t();
                    subscription.d = px2.k(topic);
                    kw2 qos = kw2.a(1);
                    kw2 resolvedQos = qos == null ? kw2.AT_LEAST_ONCE : qos;
                    mz subscriptionForQos = subscribeBuilder.t();
                    subscriptionForQos.e = resolvedQos;
                    subscribeBuilder.t().c = true;
                    subscribeBuilder.d = new SubscribeHandler();
                    CompletableFuture future = subscribeBuilder.C();
                    SubscribeCompletion completion = new SubscribeCompletion(topic, c, capturedGen, 10);
                    future.whenComplete(new ResultAdapter(1, completion));
                }
            }
        }
    }

    public final synchronized void unsubscribeTopic(String topic) {
        // Clearing both sets first lets a later subscribeTopic send a fresh subscribe for this
        // topic.
        pendingSubscriptions.remove(topic);
        subscribedTopics.remove(topic);

        lj2 c = client;
        if (c != null) {
            zd filters = new zd(2);
            filters.a(px2.k(topic));
            // One filter was just added, so this check does not trip here.
            if (filters.b <= 0) {
                throw new IllegalStateException("At least one topic filter must be added.");
            }
            vx2 unsub = new vx2(filters.c());
            dj0.Q(unsub, vx2.class, "Unsubscribe");
            jt2 clientState = (jt2) c.b;
            it2 clientConfig = clientState.a;
            ys2 unsubscribeSource = new ys2(unsub, clientConfig);
            n84 scheduler = clientConfig.b.b;
            oo0.N(scheduler, "scheduler is null");
            qj0 observed = new ys2(2, unsubscribeSource, scheduler);
            a64 futureObserver = new a64();
            CompletableFuture future = futureObserver;
            observed.Z(futureObserver);
            if (unsub.d.size() != 1) {
                CompletableFuture singleFuture = new CompletableFuture<>();
                future.whenComplete(new zs2(singleFuture, 1));
                future = singleFuture;
            }
            TopicCompletion completion = new TopicCompletion(topic, 0);
            future.whenComplete(new ResultAdapter(0, completion));
        }
    }

    /**
     * 发布一条 MQTT 消息到指定 topic，使用 QoS 1（至少送达一次）
     */
    public static void publish(String topic, String message) {
        // client is read once so a concurrent disconnect cannot null it mid-publish.
        lj2 c = client;
        if (c != null && (Boolean) connectedState.getValue()) {
            he2.a("MqttManager").r("[publish] " + topic + " -> " + message);
            at2 publisher = new at2(c, 0);
            dj0.P(topic, "Topic");
            zx2.a(topic, "Topic");
            zx2.b(topic, "Topic");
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
            qx2 mqttTopic = new qx2(topic);
            byte[] bytes = message.getBytes(u90.a);
            ByteBuffer payload = ByteBuffer.wrap(bytes);
            kw2 qos = kw2.a(1);
            kw2 resolvedQos = qos == null ? kw2.AT_LEAST_ONCE : qos;
            CompletableFuture future = (CompletableFuture) publisher.apply(new dw2(mqttTopic, payload, resolvedQos, false,
                    Long.MAX_VALUE, null, null, null, null, xx2.c));
            TopicCompletion completion = new TopicCompletion(topic, 1);
            future.whenComplete(new ResultAdapter(3, completion));
            return;
        }
        long now = System.currentTimeMillis();
        // Publishes skipped at 0, 1500 and 2100 ms log at 0 and 2100. Without the lock, two
        // threads may both log.
        if (now - lastSkipLogTime >= 2000L) {
            lastSkipLogTime = now;
            he2.a("MqttManager").T(5, null, "[publish 跳过] MQTT未连接，topic=".concat(topic));
        }
    }
}
