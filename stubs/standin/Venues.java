// Part of the backend stand-in (see Backend.java): what the agents run, shared by the member, play and company routes.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The backend stand-in's store of what agents run: game modes, places (venues) and cars, and the orders played on
 * them. Each record is a map whose keys are the fields of the app's bean (PlaceBean, ModeBean, CarBean, ...), so it
 * goes out as the server's JSON unchanged. Route files read and change these lists, holding the list's lock.
 */
public final class Venues {
    private final AtomicLong ids = new AtomicLong(5000);
    public final List<Map<String, Object>> modes = new ArrayList<>();
    public final List<Map<String, Object>> places = new ArrayList<>();
    public final List<Map<String, Object>> cars = new ArrayList<>();
    public final List<Map<String, Object>> orders = new ArrayList<>();

    /** A new id, unique over the whole store. */
    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** Adds a game mode (ModeBean: id, name, price). */
    public Map<String, Object> addMode(String name, String price) {
        Map<String, Object> mode = new LinkedHashMap<>();
        mode.put("id", newId());
        mode.put("name", name);
        mode.put("price", price);
        synchronized (modes) {
            modes.add(mode);
        }
        return mode;
    }

    /** Adds an open place of agent playing the given modes (PlaceBean fields). */
    @SafeVarargs
    public final Map<String, Object> addPlace(Backend.Account agent, String name, Map<String, Object>... playedModes) {
        Map<String, Object> place = new LinkedHashMap<>();
        place.put("id", newId());
        place.put("name", name);
        place.put("agentId", agent.id);
        place.put("agentName", agent.nickname);
        place.put("photoUrl", "");
        place.put("modeList", new ArrayList<>(List.of(playedModes)));
        place.put("currentMode", playedModes.length > 0 ? playedModes[0].get("name") : "");
        place.put("openingStatus", 1);
        synchronized (places) {
            places.add(place);
        }
        return place;
    }

    /** Adds a car of agent, bound to place (or to none when place is null) (CarBean fields). */
    public Map<String, Object> addCar(Backend.Account agent, String name, Map<String, Object> place) {
        Map<String, Object> car = new LinkedHashMap<>();
        String id = newId();
        car.put("id", id);
        car.put("agentId", agent.id);
        car.put("name", name);
        car.put("carNo", "C" + id);
        car.put("cameraNo", "CAM" + id);
        car.put("receiveNo", "R" + id);
        car.put("versusReceiveNo", "V" + id);
        car.put("placeId", place == null ? null : place.get("id"));
        car.put("placeName", place == null ? null : place.get("name"));
        car.put("onlineStatus", 1);
        car.put("fault", 0);
        car.put("driverStatus", 0);
        car.put("hide", 0);
        synchronized (cars) {
            cars.add(car);
        }
        return car;
    }

    /** Status of an order: in play on its car, or ended. */
    public static final int PLAYING = 1, ENDED = 2;

    /** Starts an order of member on car (in play from now). */
    public Map<String, Object> startOrder(Backend.Account member, Map<String, Object> car) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", newId());
        order.put("memberId", member.id);
        order.put("nickname", member.nickname);
        order.put("avatar", member.avatar);
        order.put("carId", car.get("id"));
        order.put("carName", car.get("name"));
        order.put("agentId", car.get("agentId"));
        order.put("placeId", car.get("placeId"));
        order.put("placeName", car.get("placeName"));
        order.put("startTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        order.put("status", PLAYING);
        synchronized (orders) {
            orders.add(order);
        }
        return order;
    }

    /** Status of an order created for a package, before its car is chosen. */
    public static final int CREATED = 0;

    /** The packages places sell per mode, the cars' attributes per mode, and members' appointments (waiting). */
    public final List<Map<String, Object>> packages = new ArrayList<>();
    public final List<Map<String, Object>> attributes = new ArrayList<>();
    public final List<Map<String, Object>> appointments = new ArrayList<>();
    /** The home page's banners (BannerBean fields), and each member's wallet by member id (BalanceBean fields). */
    public final List<Map<String, Object>> banners = new ArrayList<>();
    public final Map<String, Map<String, Object>> wallets = new java.util.concurrent.ConcurrentHashMap<>();

    /** Adds a package of place in mode (GridListBean fields): campaigns battles for points. */
    public Map<String, Object> addPackage(Map<String, Object> place, Map<String, Object> mode, int points, int campaigns) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", newId());
        bean.put("name", campaigns + " battles");
        bean.put("payPrice", "0");
        bean.put("points", String.valueOf(points));
        bean.put("duration", "");
        bean.put("campaignCount", String.valueOf(campaigns));
        bean.put("totalPoints", String.valueOf(points));
        bean.put("placeId", place.get("id"));
        bean.put("modeId", mode.get("id"));
        synchronized (packages) {
            packages.add(bean);
        }
        return bean;
    }

    /** Adds car's attributes in mode (CarAttributesBean fields; each bound runs from 0 to 100). */
    public Map<String, Object> addAttributes(Map<String, Object> car, Map<String, Object> mode, String role, int firePower, int blood, int speed) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", newId());
        bean.put("carId", car.get("id"));
        bean.put("name", car.get("name"));
        bean.put("modeId", mode.get("id"));
        bean.put("modeName", mode.get("name"));
        bean.put("role", role);
        bean.put("firePower", firePower);
        bean.put("blood", blood);
        bean.put("speed", speed);
        for (String key : new String[] {"firePower", "blood", "speed", "cannonshot", "clipSize", "armor"}) bean.put(key + "Max", 100);
        synchronized (attributes) {
            attributes.add(bean);
        }
        return bean;
    }

    /** Adds a waiting appointment of member at place (AppointmentBean fields). */
    public Map<String, Object> addAppointment(Backend.Account member, Map<String, Object> place) {
        Map<String, Object> bean = new LinkedHashMap<>();
        String id = newId();
        bean.put("id", id);
        bean.put("appointmentNo", "A" + id);
        bean.put("memberId", member.id);
        bean.put("placeId", place.get("id"));
        bean.put("placeName", place.get("name"));
        bean.put("modeId", "");
        bean.put("condition", false);
        bean.put("status", 0);
        bean.put("appointmentTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        synchronized (appointments) {
            appointments.add(bean);
        }
        return bean;
    }

    /** The wallet of member (BalanceBean fields), empty at first. */
    public Map<String, Object> wallet(Backend.Account member) {
        return wallets.computeIfAbsent(member.id, id -> {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("balance", "0");
            bean.put("routinePoints", 0.0);
            bean.put("virtualPoints", 0.0);
            bean.put("totalPoints", 0.0);
            return bean;
        });
    }

    /** Adds points (negative: takes them) to member's wallet, as routine points. */
    public void addPoints(Backend.Account member, double points) {
        Map<String, Object> wallet = wallet(member);
        synchronized (wallet) {
            wallet.put("routinePoints", (Double) wallet.get("routinePoints") + points);
            wallet.put("totalPoints", (Double) wallet.get("totalPoints") + points);
        }
    }

    /** The record of list whose "id" is id, or null. */
    public static Map<String, Object> byId(List<Map<String, Object>> list, String id) {
        synchronized (list) {
            for (Map<String, Object> record : list) {
                if (String.valueOf(record.get("id")).equals(id)) return record;
            }
        }
        return null;
    }

    /** One page of items as the server's BaseList ({@code list}, {@code total}); pageNo counts from 1. */
    public static Map<String, Object> page(List<?> items, String pageNo, String pageSize) {
        int no = pageNo.isEmpty() ? 1 : Integer.parseInt(pageNo);
        int size = pageSize.isEmpty() ? 10 : Integer.parseInt(pageSize);
        int from = Math.min(items.size(), (no - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", new ArrayList<>(items.subList(from, Math.min(items.size(), from + size))));
        page.put("total", items.size());
        return page;
    }
}
