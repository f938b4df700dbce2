// Part of the backend stand-in (see Backend.java): the routes of the game (choose a car, play, settle, records).
package standin;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The backend stand-in's answers to the game: a place's cars, starting an order on a car, the versus info and
 * players, the MQTT and camera configs (AES-encrypted as the app decrypts them), the camera server's login, the
 * agent's debug info and channel settings, ending an order, the member's battle records and their details,
 * continuing a package with another game, and the game left unfinished. Orders live in the venue store; an order
 * in play keeps its car, campaign, blood, kills and deaths there. The game server's events go out through
 * {@link #game}.
 */
public final class PlayRoutes {
    /** The key of the app's encrypted configs, as AppUtils.decryptAes holds it (AES/ECB/PKCS5Padding, Base64). */
    private static final byte[] CONFIG_KEY = "AES_KEY_PLACEHOLDER_0000".getBytes(StandardCharsets.UTF_8);
    /** The game server and the cars, on the MQTT broker (both started on first use). */
    public final GameServer game = new GameServer();
    /** The camera server's account of each camera (username, password), by camera number, made when first asked for. */
    public final Map<String, Map<String, String>> cameras = new ConcurrentHashMap<>();
    /** The camera server's login tokens, each with the camera number of the account that logged in. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Whether the server has an MQTT config to give (without one it answers none). */
    public volatile boolean mqttConfigured = true;
    private final Venues venues;
    private final Backend backend;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();

    PlayRoutes(Backend backend) {
        this.backend = backend;
        venues = backend.venues;
        // the cars of a place, each marked driven (driverStatus 1) while an order plays on it
        backend.route("GET /app-api/play/car/place/list", call -> {
            call.account();
            List<Map<String, Object>> cars = new ArrayList<>();
            synchronized (venues.cars) {
                for (Map<String, Object> car : venues.cars) {
                    if (!call.param("placeId").equals(String.valueOf(car.get("placeId"))) || Integer.valueOf(1).equals(car.get("hide"))) continue;
                    Map<String, Object> bean = new LinkedHashMap<>(car);
                    bean.put("driverStatus", playing(car) != null ? 1 : 0);
                    cars.add(bean);
                }
            }
            return cars;
        });
        // the member's order starts on the chosen car; the game server tells the member it is created, and the
        // campaign's other players that the member joined
        backend.route("POST /app-api/play/order/start/submit", call -> {
            Map<String, Object> order = own(call);
            if (call.param("carId").isEmpty()) throw new Backend.Failure(400, "Please choose a car");
            synchronized (venues.orders) {
                if (!Integer.valueOf(Venues.CREATED).equals(order.get("status"))) throw new Backend.Failure(400, "This game has already started");
                Map<String, Object> car = Venues.byId(venues.cars, call.param("carId"));
                if (car == null || !String.valueOf(car.get("placeId")).equals(order.get("placeId"))) throw new Backend.Failure(400, "No such car at this place");
                if (playing(car) != null) throw new Backend.Failure(400, "This car is taken");
                order.put("carId", car.get("id"));
                order.put("carName", car.get("name"));
                order.put("startTime", now());
                order.put("status", Venues.PLAYING);
                inPlay(order);
            }
            game.publish("order/created/user/add/" + order.get("memberId"), result(List.of(Map.of("id", order.get("id")))));
            versus("join", order);
            return order.get("id");
        });
        // the member's order still in play, offered again at start (GameBean), or none
        backend.route("GET /app-api/play/order/reconnect/order", call -> {
            String memberId = call.account().id;
            synchronized (venues.orders) {
                for (Map<String, Object> order : venues.orders) {
                    if (memberId.equals(order.get("memberId")) && Integer.valueOf(Venues.PLAYING).equals(order.get("status"))) return game(order);
                }
            }
            return null;
        });
        backend.route("GET /app-api/play/versus/info", call -> {
            Map<String, Object> order = own(call);
            synchronized (venues.orders) {
                return versus(order);
            }
        });
        // the players of the order's campaign (UserCarBean)
        backend.route("GET /app-api/play/versus/user/list", call -> {
            Map<String, Object> order = own(call);
            List<Map<String, Object>> players = new ArrayList<>();
            synchronized (venues.orders) {
                for (Map<String, Object> player : players(order)) players.add(player(player));
            }
            return players;
        });
        backend.route("GET /common-api/infra/mqtt/config", call -> {
            call.account();
            if (!mqttConfigured) return null;
            return encrypt(Map.of("host", "127.0.0.1", "port", game.broker().port, "username", "", "password", ""));
        });
        // the account of the camera on the order's car, at the camera server
        backend.route("GET /common-api/play/camera/config", call -> {
            Map<String, Object> car = Venues.byId(venues.cars, String.valueOf(own(call).get("carId")));
            if (car == null) throw new Backend.Failure(400, "This order has no car");
            Map<String, String> camera = cameras.computeIfAbsent(String.valueOf(car.get("cameraNo")), no ->
                    Map.of("username", "cam-" + no, "password", Long.toHexString(random.nextLong()), "cameraNo", no));
            return encrypt(camera);
        });
        // the camera server's login (XyVisionLoginBean)
        backend.route("POST /api/login", call -> {
            for (Map<String, String> camera : cameras.values()) {
                if (camera.get("username").equals(call.param("username")) && camera.get("password").equals(call.param("password"))) {
                    String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
                    tokens.put(token, camera.get("cameraNo"));
                    return Map.of("token", token, "user", Map.of("id", camera.get("cameraNo"), "username", camera.get("username")));
                }
            }
            throw new Backend.Failure(400, "Wrong user name or password");
        });
        // an agent's car tried out without an order (PlayBean)
        backend.route("GET /agent-api/play/car/debug/info", call -> {
            Map<String, Object> car = ownCar(call, call.param("carId"));
            Map<String, Object> trial = new LinkedHashMap<>();
            trial.put("memberId", call.account().id);
            trial.put("carId", car.get("id"));
            trial.put("campaignId", "");
            trial.put("startTime", now());
            synchronized (venues.orders) {
                inPlay(trial);
                return versus(trial);
            }
        });
        // the channel settings (ChannelBean) of the agent's car
        backend.route("POST /agent-api/play/car/channel/update", call -> {
            Map<String, Object> car = ownCar(call, call.param("carId"));
            Map<String, Object> channel = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : call.body.entrySet()) {
                Object value = entry.getValue();
                if (!entry.getKey().equals("carId")) channel.put(entry.getKey(), value instanceof Double ? (Object) ((Double) value).intValue() : value);
            }
            synchronized (venues.cars) {
                car.put("carChannel", channel);
            }
            return "";
        });
        // the order ends (again: nothing changes); the other players are told the member left
        backend.route("POST /app-api/play/order/over", call -> {
            Map<String, Object> order = own(call);
            boolean ended;
            synchronized (venues.orders) {
                ended = Integer.valueOf(Venues.PLAYING).equals(order.get("status"));
                if (ended) {
                    order.put("status", Venues.ENDED);
                    order.put("endTime", now());
                    order.put("voluntaryExit", Boolean.parseBoolean(call.param("voluntaryExit")));
                }
            }
            if (ended) versus("exit", order);
            return order.get("id");
        });
        // the member's ended games, newest first, a page at a time (BattleRecordesBean; its id is the campaign's)
        backend.route("GET /app-api/play/campaign/record", call -> {
            String memberId = call.account().id;
            List<Map<String, Object>> records = new ArrayList<>();
            synchronized (venues.orders) {
                for (Map<String, Object> order : venues.orders) {
                    if (memberId.equals(order.get("memberId")) && Integer.valueOf(Venues.ENDED).equals(order.get("status"))) records.add(0, record(order));
                }
            }
            return Venues.page(records, call.param("pageNo"), call.param("pageSize"));
        });
        // each player's result in a campaign the member played (BattleDetailsBean)
        backend.route("GET /app-api/play/campaign/record/detail", call -> {
            String memberId = call.account().id;
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (venues.orders) {
                List<Map<String, Object>> orders = new ArrayList<>();
                for (Map<String, Object> order : venues.orders) {
                    if (call.param("campaignId").equals(order.get("campaignId")) && order.containsKey("carId")) orders.add(order);
                }
                if (orders.stream().noneMatch(order -> memberId.equals(order.get("memberId")))) throw new Backend.Failure(400, "No such battle");
                for (Map<String, Object> order : orders) rows.add(result(order, orders, memberId));
            }
            return rows;
        });
        backend.route("GET /app-api/play/order/continue/game", call -> gamesLeft(own(call)) > 0);
        // another game of the ended order's package: a new order whose car is chosen next (GameBean)
        backend.route("POST /app-api/play/order/continue/game/create", call -> {
            Map<String, Object> order = own(call);
            Map<String, Object> next = new LinkedHashMap<>();
            synchronized (venues.orders) {
                if (gamesLeft(order) <= 0) throw new Backend.Failure(400, "No games left in this package");
                for (String key : new String[] {"memberId", "nickname", "avatar", "agentId", "placeId", "placeName", "modeId", "packageId"}) next.put(key, order.get(key));
                next.put("id", venues.newId());
                next.put("campaignId", venues.newId());
                next.put("firstOrderId", order.getOrDefault("firstOrderId", order.get("id")));
                next.put("status", Venues.CREATED);
                venues.orders.add(next);
            }
            return game(next);
        });
    }

    /**
     * The game server's side of a shot that hits: the victim loses the attacker's fire power, and at no blood left
     * it is defeated (a kill of the attacker, a death of the victim until its resurrection time). Every player of
     * the campaign is told (client/versus/hurt/{userId}, then client/versus/defeat/{userId}).
     */
    public void hit(Map<String, Object> attacker, Map<String, Object> victim) {
        Map<String, Object> event = new LinkedHashMap<>();
        List<Map<String, Object>> players;
        synchronized (venues.orders) {
            inPlay(attacker);
            inPlay(victim);
            int before = number(victim, "currentBlood"), after = Math.max(0, before - number(attacker, "firePower"));
            victim.put("currentBlood", after);
            Map<String, Object> attackerCar = car(attacker), victimCar = car(victim);
            event.put("victimCarNo", victimCar.get("carNo"));
            event.put("victimUserId", victim.get("memberId"));
            event.put("victimNicaName", victim.get("nickname"));
            event.put("attackerCarNo", attackerCar.get("carNo"));
            event.put("attackerUserId", attacker.get("memberId"));
            event.put("attackerNicaName", attacker.get("nickname"));
            event.put("attackerCarType", String.valueOf(attackerCar.get("carType")));
            event.put("firePower", number(attacker, "firePower"));
            event.put("beforeBlood", before);
            event.put("afterBlood", after);
            if (after == 0) {
                long now = System.currentTimeMillis();
                victim.put("deathCount", number(victim, "deathCount") + 1);
                victim.put("deathTime", now);
                victim.put("deathEndTime", now + 1000L * rule(victim, "resurrectionDuration", 10));
                attacker.put("killCount", number(attacker, "killCount") + 1);
                event.put("deathTime", now);
                event.put("deathEndTime", victim.get("deathEndTime"));
            }
            players = players(victim);
        }
        for (Map<String, Object> player : players) game.publish("client/versus/hurt/" + player.get("memberId"), event);
        if (event.containsKey("deathTime")) {
            for (Map<String, Object> player : players) game.publish("client/versus/defeat/" + player.get("memberId"), event);
        }
    }

    /** The game server tells the other players of order's campaign that its member joined or left (event join or exit). */
    public void versus(String event, Map<String, Object> order) {
        Map<String, Object> bean;
        List<Map<String, Object>> players;
        synchronized (venues.orders) {
            bean = player(order);
            players = players(order);
        }
        for (Map<String, Object> player : players) {
            if (!player.get("memberId").equals(order.get("memberId"))) game.publish("client/versus/" + event + "/" + player.get("memberId"), bean);
        }
    }

    /** The caller's order named by the orderId parameter. */
    private Map<String, Object> own(Backend.Call call) throws Backend.Failure {
        Map<String, Object> order = Venues.byId(venues.orders, call.param("orderId"));
        if (order == null || !call.account().id.equals(order.get("memberId"))) throw new Backend.Failure(400, "No such order");
        return order;
    }

    private Map<String, Object> ownCar(Backend.Call call, String carId) throws Backend.Failure {
        Map<String, Object> car = Venues.byId(venues.cars, carId);
        if (car == null || !call.account().id.equals(car.get("agentId"))) throw new Backend.Failure(400, "No such car");
        return car;
    }

    /** The order in play on car, or null (orders' lock held by the caller or taken here). */
    private Map<String, Object> playing(Map<String, Object> car) {
        synchronized (venues.orders) {
            for (Map<String, Object> order : venues.orders) {
                if (car.get("id").equals(order.get("carId")) && Integer.valueOf(Venues.PLAYING).equals(order.get("status"))) return order;
            }
        }
        return null;
    }

    /** The orders in play in order's campaign, order first (orders' lock held). */
    private List<Map<String, Object>> players(Map<String, Object> order) {
        inPlay(order);
        List<Map<String, Object>> players = new ArrayList<>(List.of(order));
        for (Map<String, Object> other : venues.orders) {
            if (other != order && Integer.valueOf(Venues.PLAYING).equals(other.get("status")) && order.get("campaignId").equals(other.get("campaignId"))) players.add(other);
        }
        return players;
    }

    private Map<String, Object> car(Map<String, Object> order) {
        Map<String, Object> car = Venues.byId(venues.cars, String.valueOf(order.get("carId")));
        return car != null ? car : new LinkedHashMap<>();
    }

    /** The attributes of order's car in its mode (or in any mode; none: empty). */
    private Map<String, Object> attributes(Map<String, Object> order) {
        Map<String, Object> found = new LinkedHashMap<>();
        synchronized (venues.attributes) {
            for (Map<String, Object> bean : venues.attributes) {
                if (!bean.get("carId").equals(order.get("carId"))) continue;
                if (bean.get("modeId").equals(order.get("modeId"))) return bean;
                if (found.isEmpty()) found = bean;
            }
        }
        return found;
    }

    /** A rule of order's mode (duration and resurrectionDuration in seconds, maxDefeat), or its usual value. */
    private int rule(Map<String, Object> order, String name, int usual) {
        Map<String, Object> mode = Venues.byId(venues.modes, String.valueOf(order.get("modeId")));
        return mode != null && mode.get(name) instanceof Number ? ((Number) mode.get(name)).intValue() : usual;
    }

    /** Gives an order its campaign, blood, fire power, kills and deaths when it has none yet (orders' lock held). */
    private void inPlay(Map<String, Object> order) {
        Map<String, Object> attributes = attributes(order);
        order.putIfAbsent("campaignId", venues.newId());
        order.putIfAbsent("blood", attributes.getOrDefault("blood", 100));
        order.putIfAbsent("currentBlood", order.get("blood"));
        order.putIfAbsent("firePower", attributes.getOrDefault("firePower", 0));
        order.putIfAbsent("killCount", 0);
        order.putIfAbsent("deathCount", 0);
        // back in the battle once the resurrection time is over
        if (number(order, "currentBlood") == 0 && System.currentTimeMillis() >= ((Number) order.getOrDefault("deathEndTime", 0L)).longValue()) {
            order.put("currentBlood", order.get("blood"));
        }
    }

    /** The versus info of an order in play (PlayBean). */
    private Map<String, Object> versus(Map<String, Object> order) {
        inPlay(order);
        Map<String, Object> car = car(order);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("userID", order.get("memberId"));
        bean.put("carNo", car.get("carNo"));
        bean.put("carReceiveNo", car.get("receiveNo"));
        bean.put("carVersusReceiveNo", car.get("versusReceiveNo"));
        bean.put("carURL", String.valueOf(car.getOrDefault("photoUrl", "")));
        for (String key : new String[] {"deathCount", "killCount", "currentBlood"}) bean.put(key, order.get(key));
        bean.put("maxDefeat", rule(order, "maxDefeat", 10));
        bean.put("resurrectionDuration", rule(order, "resurrectionDuration", 10));
        bean.put("nowTime", System.currentTimeMillis());
        bean.put("startTime", millis(order.get("startTime")));
        bean.put("deathTime", order.getOrDefault("deathTime", 0L));
        bean.put("deathEndTime", order.getOrDefault("deathEndTime", 0L));
        bean.put("duration", rule(order, "duration", 600));
        if (car.get("batteryCapacity") != null) bean.put("batteryCapacity", Float.parseFloat(String.valueOf(car.get("batteryCapacity"))));
        bean.put("campaignId", order.get("campaignId"));
        bean.put("carAttribute", attributes(order));
        bean.put("carChannel", channel(car));
        return bean;
    }

    /** The car's channel settings (ChannelBean): its saved ones, or each channel from 1000 to 2000 around 1500. */
    private static Object channel(Map<String, Object> car) {
        synchronized (car) {
            return car.computeIfAbsent("carChannel", key -> {
                Map<String, Object> channel = new LinkedHashMap<>();
                for (int i = 1; i <= 8; i++) {
                    channel.put("ch" + i + "Max", 2000);
                    channel.put("ch" + i + "Center", 1500);
                    channel.put("ch" + i + "Mini", 1000);
                }
                channel.put("directionalForce", 100);
                channel.put("throttleForce", 100);
                return channel;
            });
        }
    }

    /** A player of a campaign (UserCarBean). */
    private Map<String, Object> player(Map<String, Object> order) {
        inPlay(order);
        Map<String, Object> car = car(order);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("carReceiveNo", car.get("receiveNo"));
        bean.put("carVersusReceiveNo", car.get("versusReceiveNo"));
        bean.put("campaignId", order.get("campaignId"));
        bean.put("userId", order.get("memberId"));
        bean.put("avatar", order.get("avatar"));
        bean.put("nickname", order.get("nickname"));
        bean.put("started", true);
        bean.put("carTypeName", car.get("carTypeName"));
        bean.put("carId", car.get("id"));
        bean.put("carUrl", car.get("photoUrl"));
        bean.put("currentBlood", order.get("currentBlood"));
        bean.put("blood", order.get("blood"));
        bean.put("deathEndTime", order.getOrDefault("deathEndTime", 0L));
        return bean;
    }

    /** The order as the app's GameBean. */
    private static Map<String, Object> game(Map<String, Object> order) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("orderId", order.get("id"));
        for (String key : new String[] {"campaignId", "placeId", "modeId"}) bean.put(key, String.valueOf(order.getOrDefault(key, "")));
        return bean;
    }

    /** The games still open to the ended order's package (a package without a count holds one game). */
    private int gamesLeft(Map<String, Object> order) {
        if (!Integer.valueOf(Venues.ENDED).equals(order.get("status"))) return 0;
        Object first = order.getOrDefault("firstOrderId", order.get("id"));
        Map<String, Object> bean = Venues.byId(venues.packages, String.valueOf(order.get("packageId")));
        int games = bean == null ? 1 : Integer.parseInt(String.valueOf(bean.get("campaignCount")));
        synchronized (venues.orders) {
            for (Map<String, Object> other : venues.orders) {
                if (first.equals(other.get("id")) || first.equals(other.get("firstOrderId"))) games--;
            }
        }
        return games;
    }

    /** An ended order as a battle record (BattleRecordesBean); won (20) or lost (30) as its campaign's result says. */
    private Map<String, Object> record(Map<String, Object> order) {
        inPlay(order);
        Map<String, Object> mode = Venues.byId(venues.modes, String.valueOf(order.get("modeId")));
        Map<String, Object> bean = Venues.byId(venues.packages, String.valueOf(order.get("packageId")));
        List<Map<String, Object>> campaign = new ArrayList<>();
        for (Map<String, Object> other : venues.orders) {
            if (order.get("campaignId").equals(other.get("campaignId")) && other.containsKey("carId")) campaign.add(other);
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", order.get("campaignId"));
        record.put("orderId", order.get("id"));
        record.put("placeName", order.get("placeName"));
        record.put("modeName", mode == null ? "" : mode.get("name"));
        record.put("carName", order.get("carName"));
        record.put("orderNo", "O" + order.get("id"));
        record.put("startTime", order.get("startTime"));
        record.put("endTime", order.get("endTime"));
        record.put("payPoints", bean == null ? "0" : bean.get("points"));
        record.put("photoUrl", "");
        record.put("appealFlag", !complained(order));
        record.put("settlementStatus", won(order, campaign) ? 20 : 30);
        record.put("campaignInitTime", false);
        record.put("durationMinute", String.valueOf((millis(order.get("endTime")) - millis(order.get("startTime"))) / 60_000));
        return record;
    }

    /** Whether the member complained about order already (see AccountRoutes). */
    private boolean complained(Map<String, Object> order) {
        if (backend.account == null) return false;
        synchronized (backend.account.complaints) {
            return backend.account.complaints.stream().anyMatch(complaint -> order.get("id").equals(complaint.get("orderId")));
        }
    }

    /** The order won its campaign: no other player has as many kills. */
    private static boolean won(Map<String, Object> order, List<Map<String, Object>> campaign) {
        return campaign.stream().noneMatch(other -> other != order && number(other, "killCount") >= number(order, "killCount"));
    }

    /** One player's row of a campaign's result (BattleDetailsBean); own when it is the caller's. */
    private Map<String, Object> result(Map<String, Object> order, List<Map<String, Object>> campaign, String memberId) {
        inPlay(order);
        Map<String, Object> car = car(order);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("orderNo", "O" + order.get("id"));
        row.put("userId", order.get("memberId"));
        row.put("avatar", order.get("avatar"));
        row.put("nickname", order.get("nickname"));
        row.put("killCount", String.valueOf(order.get("killCount")));
        row.put("deathCount", String.valueOf(order.get("deathCount")));
        row.put("score", String.valueOf(order.get("killCount")));
        row.put("own", memberId.equals(order.get("memberId")));
        row.put("carTypeName", car.getOrDefault("carTypeName", car.get("name")));
        row.put("carUrl", car.get("photoUrl"));
        row.put("startTime", order.get("startTime"));
        row.put("endTime", order.get("endTime"));
        row.put("isWin", won(order, campaign));
        return row;
    }

    /** data in the server's result shape, as MQTT messages carry it. */
    private static Map<String, Object> result(Object data) {
        return Map.of("code", 0, "msg", "", "data", data);
    }

    private static int number(Map<String, Object> order, String key) {
        return ((Number) order.getOrDefault(key, 0)).intValue();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static long millis(Object time) {
        try {
            return time == null ? 0 : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(String.valueOf(time)).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** value as JSON, encrypted as AppUtils.decryptAes reads it. */
    private String encrypt(Object value) throws Backend.Failure {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CONFIG_KEY, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(gson.toJson(value).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new Backend.Failure(500, e.toString());
        }
    }
}
