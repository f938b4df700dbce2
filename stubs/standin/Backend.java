// Stand-in for the app's backend server, which can't be had here (see the class comment).
package standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend server, which can't be had here: a small HTTP server on 127.0.0.1 that keeps
 * members, agents (whose areas the app lists), SMS codes and sessions in memory and answers the endpoints the app
 * calls in the server's {@code BaseResult} shape ({@code code}, {@code msg}, {@code data}), each answer computed
 * from the request. An SMS code it "sends" is kept (read it with {@link #lastCode}) and checked where it is used.
 * Start it with {@link #start()}, then point the app at {@link #baseUrl()} (system property vanguard.baseUrl).
 */
public final class Backend {
    /** Scenes of the SMS codes, as the app sends them. */
    public static final int SCENE_LOGIN = 1, SCENE_CHANGE_MOBILE = 2, SCENE_MEMBER_RESET = 3, SCENE_AGENT_RESET = 33;

    /** An account: a member (userType 0) or an agent (userType 1), whose id is also its area's id. */
    public static final class Account {
        public String id, no, nickname, mobile, password, avatar = "", agentId, agentName;
        public int userType;
    }

    /** What the agents run (modes, places, cars, orders), shared by the route files. */
    public final Venues venues = new Venues();
    /** The member account side: dictionary, version, complaints, feedback, FAQ and uploaded files. */
    public AccountRoutes account;
    /** The wallets' side: recharge packages and orders, battery records, agents' transactions, cards and withdrawals. */
    public WalletRoutes wallet;
    /** The company (agent) side: car types, fault reports, and the agent's places, cars and campaigns. */
    public CompanyRoutes company;
    /** The game's side: orders in play, camera logins, and the game server and cars on the MQTT broker. */
    public PlayRoutes play;

    interface Handler {
        Object handle(Call call) throws Failure;
    }

    /** A request as a handler reads it. */
    public static final class Call {
        final Map<String, String> query;
        final Map<String, Object> body;
        final Account account;
        /** The request body as sent, and its content type (multipart uploads read these). */
        byte[] raw = new byte[0];
        String contentType = "";

        Call(Map<String, String> query, Map<String, Object> body, Account account) {
            this.query = query;
            this.body = body;
            this.account = account;
        }

        /** The parameter name from the JSON body or the query, as text ("" when absent). */
        String param(String name) {
            Object value = body.containsKey(name) ? body.get(name) : query.get(name);
            if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
                return String.valueOf(((Double) value).longValue());
            }
            return value == null ? "" : String.valueOf(value).trim();
        }

        Account account() throws Failure {
            if (account == null) throw new Failure(401, "Please log in again");
            return account;
        }
    }

    /** A refused request: its code and message go back to the app. */
    static final class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    /** The last account id given (ids stay unique when accounts are deleted). */
    private final java.util.concurrent.atomic.AtomicLong accountIds = new java.util.concurrent.atomic.AtomicLong(1000);
    private final Map<String, Handler> routes = new HashMap<>();
    /** Accounts by mobile number, members and agents apart. */
    public final Map<String, Account> members = new ConcurrentHashMap<>(), agents = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Logged-in accounts by access token. */
    final Map<String, Account> sessions = new ConcurrentHashMap<>();
    /** Every request's method and path, in order. */
    public final List<String> requests = java.util.Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    public Backend() {
        route("POST /app-api/member/auth/send-sms-code", call -> {
            String mobile = mobile(call);
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(call.param("scene") + ":" + mobile, code);
            return true;
        });
        route("POST /app-api/member/auth/sms-login", call -> {
            String mobile = mobile(call);
            checkCode(SCENE_LOGIN, mobile, call.param("code"));
            Account member = members.get(mobile);
            if (member == null) {
                member = account(0, mobile, "", "Member " + mobile.substring(mobile.length() - 4));
                members.put(mobile, member);
            }
            return session(member);
        });
        route("POST /app-api/member/auth/login", call -> session(checkPassword(members, call)));
        route("POST /agent-api/agent/auth/login", call -> session(checkPassword(agents, call)));
        route("GET /app-api/member/user/get", call -> user(call.account()));
        route("GET /agent-api/play/agent/get", call -> user(call.account()));
        route("POST /app-api/member/auth/logout", this::logout);
        route("POST /agent-api/agent/auth/logout", this::logout);
        route("PUT /app-api/member/user/reset-password", call -> resetPassword(members, SCENE_MEMBER_RESET, call));
        route("PUT /agent-api/agent/auth/updatePassword", call -> resetPassword(agents, SCENE_AGENT_RESET, call));
        route("GET /app-api/play/privacy-policy/list", call -> List.of(
                agreement("User agreement", "The terms of use of the venues, cars and battles.", 1),
                agreement("Privacy policy", "What the app keeps about you and why.", 2)));
        route("GET /app-api/play/agent/list", call -> {
            List<Map<String, Object>> areas = new ArrayList<>();
            for (Account agent : agents.values()) {
                Map<String, Object> area = new LinkedHashMap<>();
                area.put("id", agent.id);
                area.put("avatar", agent.avatar);
                area.put("nickname", agent.nickname);
                area.put("placeCount", "0");
                area.put("carCount", "0");
                areas.add(area);
            }
            return areas;
        });
        // the routes of each area of the app, one file each
        company = new CompanyRoutes(this);
        new MemberRoutes(this);
        account = new AccountRoutes(this);
        wallet = new WalletRoutes(this);
        play = new PlayRoutes(this);
    }

    /** Answers requests to key ("METHOD /path") with handler; the route files (one per area of the app) call it. */
    void route(String key, Handler handler) {
        routes.put(key, handler);
    }

    /** Adds an agent who logs in with this mobile number and password; its id names its area. */
    public Account addAgent(String mobile, String password, String name) {
        Account agent = account(1, mobile, password, name);
        agent.agentId = agent.id;
        agent.agentName = name;
        agents.put(mobile, agent);
        return agent;
    }

    /** Adds a member who logs in with this mobile number and password, in the area of agent (or none). */
    public Account addMember(String mobile, String password, Account agent) {
        Account member = account(0, mobile, password, "Member " + mobile.substring(mobile.length() - 4));
        if (agent != null) {
            member.agentId = agent.id;
            member.agentName = agent.nickname;
        }
        members.put(mobile, member);
        return member;
    }

    /** The last code sent to this mobile number for this scene, or null. */
    public String lastCode(int scene, String mobile) {
        return codes.get(scene + ":" + mobile);
    }

    private Account account(int userType, String mobile, String password, String nickname) {
        Account account = new Account();
        account.id = String.valueOf(accountIds.incrementAndGet());
        account.no = "NO" + account.id;
        account.userType = userType;
        account.mobile = mobile;
        account.password = password;
        account.nickname = nickname;
        return account;
    }

    static String mobile(Call call) throws Failure {
        String mobile = call.param("mobile");
        if (!mobile.matches("1\\d{10}")) throw new Failure(400, "Please enter a valid mobile phone number");
        return mobile;
    }

    void checkCode(int scene, String mobile, String code) throws Failure {
        String sent = codes.get(scene + ":" + mobile);
        if (sent == null || !sent.equals(code)) throw new Failure(400, "The verification code is incorrect");
        codes.remove(scene + ":" + mobile);
    }

    private static Account checkPassword(Map<String, Account> accounts, Call call) throws Failure {
        Account account = accounts.get(mobile(call));
        if (account == null || account.password.isEmpty() || !account.password.equals(call.param("password"))) {
            throw new Failure(400, "Incorrect mobile number or password");
        }
        return account;
    }

    private Object resetPassword(Map<String, Account> accounts, int scene, Call call) throws Failure {
        String mobile = mobile(call);
        Account account = accounts.get(mobile);
        if (account == null) throw new Failure(400, "This mobile number has no account");
        if (call.param("password").length() < 6) throw new Failure(400, "The password needs at least 6 characters");
        checkCode(scene, mobile, call.param("code"));
        account.password = call.param("password");
        return true;
    }

    private Map<String, Object> session(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, account);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("userId", account.id);
        bean.put("accessToken", token);
        bean.put("refreshToken", UUID.randomUUID().toString().replace("-", ""));
        bean.put("expiresTime", System.currentTimeMillis() + 7L * 24 * 3600 * 1000);
        return bean;
    }

    private Object logout(Call call) throws Failure {
        sessions.values().remove(call.account());
        return true;
    }

    private static Map<String, Object> user(Account account) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", account.id);
        bean.put("no", account.no);
        bean.put("avatar", account.avatar);
        bean.put("nickname", account.nickname);
        bean.put("mobile", account.mobile);
        bean.put("agentId", account.agentId);
        bean.put("agentName", account.agentName);
        bean.put("userType", account.userType);
        return bean;
    }

    private static Map<String, Object> agreement(String title, String content, int type) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("title", title);
        bean.put("content", content);
        bean.put("type", type);
        return bean;
    }

    /** Starts the server on a free port of 127.0.0.1. */
    public Backend start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The URL the app's base URL setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String key = exchange.getRequestMethod() + " " + path;
        requests.add(key);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("apiPath", path);
        try {
            Handler handler = routes.get(key);
            if (handler == null) throw new Failure(404, "No such endpoint: " + key);
            Map<String, Object> body = new HashMap<>();
            byte[] raw;
            try (InputStream in = exchange.getRequestBody()) {
                raw = in.readAllBytes();
                String text = new String(raw, StandardCharsets.UTF_8);
                if (text.startsWith("{")) body = gson.fromJson(text, new TypeToken<Map<String, Object>>() { }.getType());
            }
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            Account account = token == null ? null : sessions.get(token.replaceFirst("^Bearer ", ""));
            Call call = new Call(query(exchange.getRequestURI().getRawQuery()), body, account);
            call.raw = raw;
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null) call.contentType = type;
            result.put("data", handler.handle(call));
            result.put("code", 0);
            result.put("msg", "");
        } catch (Failure failure) {
            result.put("code", failure.code);
            result.put("msg", failure.getMessage());
        }
        byte[] bytes = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
