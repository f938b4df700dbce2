// Part of the backend stand-in (see Backend.java): the routes of the company (agent) side.
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's answers to the agent's screens: its places (open or not), its cars (bound to a place or
 * not, hidden or shown), their fault reports, the car types, the agent's profile, the cars in play and the
 * campaigns played at its places; each answer computed from the venue store and the state kept here.
 */
public final class CompanyRoutes {
    /** The car types (CarTypeBean fields) and the cars' fault reports (CarBean fields, faulty while untreated). */
    public final List<Map<String, Object>> carTypes = new ArrayList<>(), faults = new ArrayList<>();
    private final Venues venues;

    CompanyRoutes(Backend backend) {
        venues = backend.venues;
        // the cars of the agent in play now, newest first (DrivingBean)
        backend.route("GET /agent-api/play/car/driving/list", call -> {
            String agentId = call.account().id;
            List<Map<String, Object>> driving = new ArrayList<>();
            for (Map<String, Object> order : copy(venues.orders)) {
                if (!agentId.equals(order.get("agentId")) || !Integer.valueOf(Venues.PLAYING).equals(order.get("status"))) continue;
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("carId", order.get("carId"));
                bean.put("nickName", order.get("nickname"));
                bean.put("avatar", order.get("avatar"));
                bean.put("carName", order.get("carName"));
                bean.put("startTime", order.get("startTime"));
                bean.put("placeName", order.get("placeName"));
                driving.add(0, bean);
            }
            return Venues.page(driving, call.param("pageNo"), call.param("pageSize"));
        });
        backend.route("PUT /agent-api/play/agent/update", call -> {
            Backend.Account agent = call.account();
            if (call.param("avatar").isEmpty() && call.param("nickname").isEmpty()) throw new Backend.Failure(400, "Nothing to update");
            if (!call.param("avatar").isEmpty()) agent.avatar = call.param("avatar");
            if (!call.param("nickname").isEmpty()) agent.nickname = call.param("nickname");
            return "";
        });

        // the agent's places, open (openingStatus 1) or not (0), with their cars counted
        backend.route("GET /agent-api/play/place/list", call -> {
            String agentId = call.account().id;
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> place : copy(venues.places)) {
                if (!agentId.equals(place.get("agentId"))) continue;
                if (!call.param("openingStatus").isEmpty() && !call.param("openingStatus").equals(String.valueOf(place.get("openingStatus")))) continue;
                found.add(counted(place));
            }
            return found;
        });
        backend.route("POST /agent-api/play/place/create", call -> {
            Map<String, Object> fields = new LinkedHashMap<>();
            writePlace(fields, call, true);
            Map<String, Object> place = venues.addPlace(call.account(), "");
            synchronized (venues.places) {
                place.putAll(fields);
            }
            return place.get("id");
        });
        backend.route("PUT /agent-api/play/place/update", call -> {
            Map<String, Object> place = mine(venues.places, call);
            synchronized (venues.places) {
                writePlace(place, call, false);
            }
            return "";
        });
        // deleting a place unbinds its cars
        backend.route("DELETE /agent-api/play/place/delete", call -> {
            Map<String, Object> place = mine(venues.places, call);
            synchronized (venues.cars) {
                for (Map<String, Object> car : venues.cars) {
                    if (place.get("id").equals(car.get("placeId"))) bind(car, null);
                }
            }
            synchronized (venues.places) {
                venues.places.remove(place);
            }
            return "";
        });

        // the agent's bound cars shown and hidden, and its cars in fault
        backend.route("GET /agent-api/play/car/statistics", call -> {
            int shown = 0, hidden = 0, fault = 0;
            for (Map<String, Object> car : agentCars(call.account())) {
                if (Integer.valueOf(1).equals(car.get("fault"))) fault++;
                if (car.get("placeId") == null) continue;
                if (Integer.valueOf(1).equals(car.get("hide"))) hidden++; else shown++;
            }
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("unHideCount", shown);
            count.put("hideCount", hidden);
            count.put("faultCount", fault);
            return count;
        });
        // the agent's cars grouped by place (PlaceBean with carList): bound ones (binding true, filtered by hide) or the unbound ones
        backend.route("GET /agent-api/play/car/list", call -> {
            List<Map<String, Object>> cars = agentCars(call.account());
            List<Map<String, Object>> groups = new ArrayList<>();
            if ("false".equals(call.param("binding"))) {
                List<Map<String, Object>> unbound = new ArrayList<>();
                for (Map<String, Object> car : cars) if (car.get("placeId") == null) unbound.add(car);
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("carList", unbound);
                groups.add(group);
                return groups;
            }
            for (Map<String, Object> place : copy(venues.places)) {
                if (!call.account().id.equals(place.get("agentId"))) continue;
                List<Map<String, Object>> bound = new ArrayList<>();
                for (Map<String, Object> car : cars) {
                    if (!place.get("id").equals(car.get("placeId"))) continue;
                    if (call.param("hide").isEmpty() || call.param("hide").equals(String.valueOf(car.get("hide")))) bound.add(car);
                }
                place.put("carList", bound);
                groups.add(place);
            }
            return groups;
        });
        backend.route("POST /agent-api/play/car/hide", call -> {
            Map<String, Object> car = mine(venues.cars, call);
            if (car.get("placeId") == null) throw new Backend.Failure(400, "Only a car bound to a place can be shown or hidden");
            car.put("hide", "1".equals(call.param("hide")) ? 1 : 0);
            return "";
        });
        // binds the car to placeId, or unbinds it when no place is given
        backend.route("POST /agent-api/play/car/binding", call -> {
            Map<String, Object> car = mine(venues.cars, call);
            Map<String, Object> place = null;
            if (!call.param("placeId").isEmpty()) {
                place = Venues.byId(venues.places, call.param("placeId"));
                if (place == null || !call.account().id.equals(place.get("agentId"))) throw new Backend.Failure(400, "No such place");
            }
            bind(car, place);
            return "";
        });
        backend.route("DELETE /agent-api/play/car/delete", call -> {
            Map<String, Object> car = mine(venues.cars, call);
            if (car.get("placeId") != null) throw new Backend.Failure(400, "Unbind the car from its place first");
            synchronized (venues.cars) {
                venues.cars.remove(car);
            }
            return "";
        });
        backend.route("GET /agent-api/play/car/get", call -> new LinkedHashMap<>(mine(venues.cars, call)));
        backend.route("POST /agent-api/play/car/create", call -> {
            Map<String, Object> fields = new LinkedHashMap<>();
            writeCar(fields, call);
            Map<String, Object> car = venues.addCar(call.account(), "", null);
            synchronized (venues.cars) {
                car.putAll(fields);
            }
            return car.get("id");
        });
        backend.route("PUT /agent-api/play/car/update", call -> {
            Map<String, Object> car = mine(venues.cars, call);
            synchronized (venues.cars) {
                writeCar(car, call);
            }
            return "";
        });
        backend.route("GET /app-api/play/car-type/list", call -> copy(carTypes));

        // the fault reports on the agent's cars, newest first
        backend.route("GET /agent-api/play/car-fault/page", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> report : copy(faults)) {
                if (call.account().id.equals(report.get("agentId"))) found.add(0, report);
            }
            return Venues.page(found, call.param("pageNo"), call.param("pageSize"));
        });
        // a treated report leaves its car out of fault once no other report on it is untreated
        backend.route("POST /agent-api/play/car-fault/treat-fault", call -> {
            Map<String, Object> report = mine(faults, call);
            synchronized (faults) {
                report.put("faulty", false);
                report.put("fault", 0);
                boolean open = false;
                for (Map<String, Object> other : faults) open |= other.get("carId").equals(report.get("carId")) && Boolean.TRUE.equals(other.get("faulty"));
                Map<String, Object> car = Venues.byId(venues.cars, String.valueOf(report.get("carId")));
                if (car != null && !open) car.put("fault", 0);
            }
            return "";
        });
        backend.route("DELETE /agent-api/play/car-fault/delete", call -> {
            Map<String, Object> report = mine(faults, call);
            if (Boolean.TRUE.equals(report.get("faulty"))) throw new Backend.Failure(400, "Treat the fault before deleting its record");
            synchronized (faults) {
                faults.remove(report);
            }
            return "";
        });

        // the campaigns played at the agent's places (the ended orders by campaign), newest first, and one campaign's orders
        backend.route("GET /agent-api/play/campaign/agent/record", call -> {
            Map<String, Map<String, Object>> campaigns = new LinkedHashMap<>();
            for (Map<String, Object> order : agentOrders(call.account())) {
                Map<String, Object> campaign = campaigns.get(campaign(order));
                if (campaign == null) {
                    campaign = orderBean(order);
                    campaign.put("id", campaign(order));
                    campaign.put("payPoints", "0");
                    campaigns.put(campaign(order), campaign);
                }
                campaign.put("payPoints", text(Double.parseDouble(String.valueOf(campaign.get("payPoints"))) + points(order)));
            }
            List<Map<String, Object>> list = new ArrayList<>(campaigns.values());
            java.util.Collections.reverse(list);
            return Venues.page(list, call.param("pageNo"), call.param("pageSize"));
        });
        backend.route("GET /agent-api/play/campaign/agent/record/detail", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> order : agentOrders(call.account())) {
                if (campaign(order).equals(call.param("campaignId"))) found.add(orderBean(order));
            }
            return found;
        });
    }

    /** Adds a car type (CarTypeBean: id, carTypeName). */
    public Map<String, Object> addCarType(String name) {
        Map<String, Object> type = new LinkedHashMap<>();
        type.put("id", Integer.parseInt(venues.newId()));
        type.put("carTypeName", name);
        synchronized (carTypes) {
            carTypes.add(type);
        }
        return type;
    }

    /** Reports a fault of car (untreated until the agent treats it), and puts the car in fault. */
    public Map<String, Object> addFault(Map<String, Object> car, String type, String description) {
        Map<String, Object> report = new LinkedHashMap<>(car);
        String id = venues.newId();
        report.put("id", id);
        report.put("carId", car.get("id"));
        report.put("appealNo", "F" + id);
        report.put("reportType", type);
        report.put("reportDesc", description);
        report.put("faulty", true);
        report.put("fault", 1);
        car.put("fault", 1);
        synchronized (faults) {
            faults.add(report);
        }
        return report;
    }

    /** The record of list named by the request's "id", which must belong to the logged-in agent. */
    private static Map<String, Object> mine(List<Map<String, Object>> list, Backend.Call call) throws Backend.Failure {
        Map<String, Object> record = Venues.byId(list, call.param("id"));
        if (record == null || !call.account().id.equals(record.get("agentId"))) throw new Backend.Failure(400, "No such record");
        return record;
    }

    /** Sets a place's name, modes, pictures and opening status from the request, refusing a place without them (a new place without pictures). */
    private static void writePlace(Map<String, Object> place, Backend.Call call, boolean created) throws Backend.Failure {
        Object modes = call.body.get("modeList");
        if (call.param("name").isEmpty()) throw new Backend.Failure(400, "Please enter the venue name");
        if (!(modes instanceof List) || ((List<?>) modes).isEmpty()) throw new Backend.Failure(400, "Please select the modes of the venue");
        if (call.param("photoUrl").isEmpty() && created) throw new Backend.Failure(400, "Please select the main image");
        place.put("name", call.param("name"));
        place.put("modeList", modes);
        place.put("currentMode", ((Map<?, ?>) ((List<?>) modes).get(0)).get("name"));
        if (!call.param("photoUrl").isEmpty()) place.put("photoUrl", call.param("photoUrl"));
        place.put("openingStatus", "1".equals(call.param("openingStatus")) ? 1 : 0);
    }

    /** Sets a car's fields from the request (those it sends), refusing a car without a name or type. */
    private void writeCar(Map<String, Object> car, Backend.Call call) throws Backend.Failure {
        if (call.param("name").isEmpty()) throw new Backend.Failure(400, "Please enter the name of the vehicle");
        Map<String, Object> type = Venues.byId(carTypes, call.param("carType"));
        if (type == null) throw new Backend.Failure(400, "No such car type");
        for (String field : new String[]{"name", "cameraNo", "receiveNo", "versusReceiveNo", "batteryCapacity", "photoUrl"}) {
            if (!call.param(field).isEmpty()) car.put(field, call.param(field));
        }
        car.put("carType", type.get("id"));
        car.put("carTypeName", type.get("carTypeName"));
        if (!call.param("placeId").isEmpty()) {
            Map<String, Object> place = Venues.byId(venues.places, call.param("placeId"));
            if (place == null || !call.account().id.equals(place.get("agentId"))) throw new Backend.Failure(400, "No such place");
            bind(car, place);
        }
    }

    /** Binds car to place (shown), or unbinds it when place is null. */
    private static void bind(Map<String, Object> car, Map<String, Object> place) {
        car.put("placeId", place == null ? null : place.get("id"));
        car.put("placeName", place == null ? null : place.get("name"));
        car.put("hide", 0);
    }

    private List<Map<String, Object>> agentCars(Backend.Account agent) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> car : copy(venues.cars)) if (agent.id.equals(car.get("agentId"))) found.add(car);
        return found;
    }

    /** A copy of place with its cars counted (online, offline, free) and its waiting appointments. */
    private Map<String, Object> counted(Map<String, Object> place) {
        int online = 0, offline = 0, appointments = 0;
        for (Map<String, Object> car : copy(venues.cars)) {
            if (!place.get("id").equals(car.get("placeId"))) continue;
            if (Integer.valueOf(1).equals(car.get("onlineStatus"))) online++; else offline++;
        }
        for (Map<String, Object> appointment : copy(venues.appointments)) {
            if (place.get("id").equals(appointment.get("placeId"))) appointments++;
        }
        place.put("onlineCount", online);
        place.put("offlineCount", offline);
        place.put("freeCount", online);
        place.put("appointmentCount", appointments);
        return place;
    }

    /** The agent's ended orders, oldest first. */
    private List<Map<String, Object>> agentOrders(Backend.Account agent) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> order : copy(venues.orders)) {
            if (agent.id.equals(order.get("agentId")) && Integer.valueOf(Venues.ENDED).equals(order.get("status"))) found.add(order);
        }
        return found;
    }

    private static String campaign(Map<String, Object> order) {
        return String.valueOf(order.getOrDefault("campaignId", order.get("id")));
    }

    private static double points(Map<String, Object> order) {
        Object points = order.get("points");
        return points == null ? 0 : Double.parseDouble(String.valueOf(points));
    }

    /** An order as OrderBean: who played which mode where, when, how long and for how many points. */
    private Map<String, Object> orderBean(Map<String, Object> order) {
        Map<String, Object> bean = new LinkedHashMap<>();
        Map<String, Object> mode = Venues.byId(venues.modes, String.valueOf(order.get("modeId")));
        bean.put("id", order.get("id"));
        bean.put("nickname", order.get("nickname"));
        bean.put("avatar", order.get("avatar"));
        bean.put("modeName", mode == null ? "" : mode.get("name"));
        bean.put("placeName", order.get("placeName"));
        bean.put("startTime", order.get("startTime"));
        bean.put("endTime", order.get("endTime"));
        bean.put("durationMinute", minutes(String.valueOf(order.get("startTime")), String.valueOf(order.get("endTime"))));
        bean.put("paymentPoints", text(points(order)));
        return bean;
    }

    /** A number as the app shows it (no trailing zeros). */
    private static String text(double number) {
        return java.math.BigDecimal.valueOf(number).stripTrailingZeros().toPlainString();
    }

    private static long minutes(String start, String end) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date from = format.parse(start), to = format.parse(end);
            return (to.getTime() - from.getTime()) / 60000;
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** Copies of the records of list, taken under its lock. */
    private static List<Map<String, Object>> copy(List<Map<String, Object>> list) {
        List<Map<String, Object>> copies = new ArrayList<>();
        synchronized (list) {
            for (Map<String, Object> record : list) copies.add(new LinkedHashMap<>(record));
        }
        return copies;
    }
}
