// Part of the backend stand-in (see Backend.java): the routes of the company (agent) side.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The backend stand-in's answers to the agent's screens, from the venue store. */
final class CompanyRoutes {
    CompanyRoutes(Backend backend) {
        Venues venues = backend.venues;
        // the cars of the agent in play now, newest first (DrivingBean)
        backend.route("GET /agent-api/play/car/driving/list", call -> {
            String agentId = call.account().id;
            List<Map<String, Object>> driving = new ArrayList<>();
            synchronized (venues.orders) {
                for (Map<String, Object> order : venues.orders) {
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
            }
            return Venues.page(driving, call.param("pageNo"), call.param("pageSize"));
        });
    }
}
