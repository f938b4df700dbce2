// Part of the backend stand-in (see Backend.java): the routes of the member's home, places and appointments.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's answers to the member's home page (banners, modes, the places of an area with their
 * packages, conditions and orders), appointments, wallet balance, and a place's details with its cars' attributes,
 * from the venue store.
 */
final class MemberRoutes {
    private final Venues venues;

    MemberRoutes(Backend backend) {
        venues = backend.venues;
        backend.route("GET /app-api/play/banner/list", call -> copy(venues.banners));
        // the modes played at the places of the member's area
        backend.route("GET /app-api/play/mode/list", call -> {
            String agentId = call.account().agentId;
            List<Map<String, Object>> modes = new ArrayList<>();
            for (Map<String, Object> place : copy(venues.places)) {
                if (!place.get("agentId").equals(agentId)) continue;
                for (Object mode : (List<?>) place.get("modeList")) {
                    if (!modes.contains(mode)) modes.add(new LinkedHashMap<>((Map<String, Object>) mode));
                }
            }
            return modes;
        });
        // the places of an area (agentId) that play a mode, a page at a time
        backend.route("GET /app-api/play/place/zone/page", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> place : copy(venues.places)) {
                if (place.get("agentId").equals(call.param("agentId")) && plays(place, call.param("modeId"))) found.add(counted(place));
            }
            return Venues.page(found, call.param("pageNo"), call.param("pageSize"));
        });
        // whether a place is limited: people wait for it, or none of its cars is free
        backend.route("GET /app-api/play/place/condition", call -> limited(place(call.param("placeId"))));
        // the packages of a place in a mode (in every mode when none is named)
        backend.route("GET /app-api/play/place/package/list", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> bean : copy(venues.packages)) {
                String modeId = call.param("modeId");
                if (bean.get("placeId").equals(call.param("placeId")) && (modeId.isEmpty() || bean.get("modeId").equals(modeId))) found.add(bean);
            }
            return found;
        });
        // the member's wallet, once the orders Alipay has confirmed are paid in
        backend.route("GET /app-api/pay/wallet/member/get", call -> {
            backend.wallet.settle(call.account());
            return venues.wallet(call.account());
        });
        // an order of a place's package, paid with the member's points; its car is chosen next (GameBean)
        backend.route("POST /app-api/play/order/create", call -> {
            Backend.Account member = call.account();
            Map<String, Object> place = place(call.param("placeId"));
            Map<String, Object> bean = Venues.byId(venues.packages, call.param("packageId"));
            if (bean == null || !bean.get("placeId").equals(place.get("id"))) throw new Backend.Failure(400, "No such package");
            double points = Double.parseDouble((String) bean.get("totalPoints"));
            if ((Double) venues.wallet(member).get("totalPoints") < points) throw new Backend.Failure(400, "Not enough points");
            venues.addPoints(member, -points);
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("id", venues.newId());
            order.put("campaignId", venues.newId());
            order.put("memberId", member.id);
            order.put("nickname", member.nickname);
            order.put("avatar", member.avatar);
            order.put("agentId", place.get("agentId"));
            order.put("placeId", place.get("id"));
            order.put("placeName", place.get("name"));
            order.put("modeId", call.param("modeId"));
            order.put("packageId", bean.get("id"));
            order.put("status", Venues.CREATED);
            synchronized (venues.orders) {
                venues.orders.add(order);
            }
            Map<String, Object> game = new LinkedHashMap<>();
            game.put("orderId", order.get("id"));
            game.put("campaignId", order.get("campaignId"));
            game.put("placeId", order.get("placeId"));
            game.put("modeId", order.get("modeId"));
            return game;
        });
        backend.route("POST /app-api/play/appointment/submit",
                call -> venues.addAppointment(call.account(), place(call.param("placeId"))).get("appointmentNo"));
        // the member's appointments, newest first, each with its place's condition now
        backend.route("GET /app-api/play/appointment/page", call -> {
            String memberId = call.account().id;
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> bean : copy(venues.appointments)) {
                if (!bean.get("memberId").equals(memberId)) continue;
                bean.put("condition", limited(place((String) bean.get("placeId"))));
                found.add(0, bean);
            }
            return Venues.page(found, call.param("pageNo"), call.param("pageSize"));
        });
        backend.route("POST /app-api/play/appointment/cancel", call -> {
            Map<String, Object> bean = Venues.byId(venues.appointments, call.param("id"));
            if (bean == null || !bean.get("memberId").equals(call.account().id)) {
                throw new Backend.Failure(400, "This appointment no longer exists");
            }
            synchronized (venues.appointments) {
                venues.appointments.remove(bean);
            }
            return "";
        });
        // a place of the agent with its cars online and offline
        backend.route("GET /agent-api/play/place/get", call -> {
            Map<String, Object> place = place(call.param("id"));
            if (!place.get("agentId").equals(call.account().id)) throw new Backend.Failure(403, "This place is not yours");
            return counted(place);
        });
        backend.route("GET /app-api/play/car-attribute/getByCarId", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> bean : copy(venues.attributes)) {
                if (bean.get("carId").equals(call.param("carId"))) found.add(bean);
            }
            return found;
        });
    }

    /** Copies of the records of list, taken under its lock. */
    private static List<Map<String, Object>> copy(List<Map<String, Object>> list) {
        List<Map<String, Object>> copies = new ArrayList<>();
        synchronized (list) {
            for (Map<String, Object> record : list) copies.add(new LinkedHashMap<>(record));
        }
        return copies;
    }

    private Map<String, Object> place(String id) throws Backend.Failure {
        Map<String, Object> place = Venues.byId(venues.places, id);
        if (place == null) throw new Backend.Failure(400, "No such place");
        return place;
    }

    private static boolean plays(Map<String, Object> place, String modeId) {
        for (Object mode : (List<?>) place.get("modeList")) {
            if (((Map<?, ?>) mode).get("id").equals(modeId)) return true;
        }
        return false;
    }

    /** Whether car is in play now. */
    private boolean driving(Map<String, Object> car) {
        for (Map<String, Object> order : copy(venues.orders)) {
            if (car.get("id").equals(order.get("carId")) && Integer.valueOf(Venues.PLAYING).equals(order.get("status"))) return true;
        }
        return false;
    }

    /** A copy of place with its cars online and offline, their counts (all, driving, free) and its appointments. */
    private Map<String, Object> counted(Map<String, Object> place) {
        Map<String, Object> bean = new LinkedHashMap<>(place);
        List<Map<String, Object>> online = new ArrayList<>(), offline = new ArrayList<>();
        int driving = 0;
        for (Map<String, Object> car : copy(venues.cars)) {
            if (!place.get("id").equals(car.get("placeId"))) continue;
            if (!Integer.valueOf(1).equals(car.get("onlineStatus"))) {
                offline.add(car);
                continue;
            }
            online.add(car);
            if (driving(car)) driving++;
        }
        int waiting = 0;
        for (Map<String, Object> appointment : copy(venues.appointments)) {
            if (place.get("id").equals(appointment.get("placeId"))) waiting++;
        }
        bean.put("onlineCarList", online);
        bean.put("offlineCarList", offline);
        bean.put("onlineCount", online.size());
        bean.put("offlineCount", offline.size());
        bean.put("driverCount", driving);
        bean.put("freeCount", online.size() - driving);
        bean.put("appointmentCount", waiting);
        return bean;
    }

    private boolean limited(Map<String, Object> place) {
        Map<String, Object> bean = counted(place);
        return (Integer) bean.get("appointmentCount") > 0 || (Integer) bean.get("freeCount") == 0;
    }
}
