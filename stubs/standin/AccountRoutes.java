// Part of the backend stand-in (see Backend.java): the routes of the member's account, support and settings.
package standin;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.ResponseBody;

/**
 * The backend stand-in's answers to the member's account and support screens: the dictionary the app
 * fetches at start, the app version, complaints about played orders, feedback, the FAQ, uploaded files,
 * and changes to the account itself (profile, mobile number, deletion). Tests read and set the state here.
 */
public final class AccountRoutes {
    /** Dictionary entries (DictionaryBean: dictType, value, label). */
    public final List<Map<String, Object>> dictionary = new ArrayList<>();
    /** The newest app version offered (VersionBean fields); set a higher appVersionCode to offer an update. */
    public final Map<String, Object> version = new ConcurrentHashMap<>();
    /** Complaints (ComplaintListBean fields, plus the memberId and orderId they belong to), oldest first. */
    public final List<Map<String, Object>> complaints = new ArrayList<>();
    /** Feedback sent (FeedbackBean fields, plus the memberId), oldest first. */
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    /** The customer service page (FqaInfoBean: phoneNo, wechatNo, fqaList of QuestionBean). */
    public final Map<String, Object> fqa = new LinkedHashMap<>();
    /** Uploaded files' bytes by the URL the upload answered. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();

    AccountRoutes(Backend backend) {
        entry("play_car_fault_report_type", "1", "The car does not move");
        entry("play_car_fault_report_type", "2", "No video");
        entry("play_car_fault_treat", "1", "The car stopped during the battle");
        entry("play_car_fault_treat", "2", "The video froze");
        entry("play_car_fault_treat", "3", "The controls did not respond");
        entry("play_car_nofault_treat", "1", "The car works as it should");
        version.put("appVersion", "1.0.0");
        version.put("appVersionCode", 1);
        version.put("content", "");
        version.put("isForce", false);
        fqa.put("phoneNo", "4008001234");
        fqa.put("wechatNo", "vanguard-service");
        fqa.put("fqaList", new ArrayList<>(List.of(
                question(1, "How do I book a battle?", "Pick a venue and a car on the home page, then pay for a mode."),
                question(2, "How are points settled?", "Points are settled when the battle ends; the winner gets the pool."))));

        // the entries of one dictionary type
        backend.route("GET /app-api/system/dict-data/type", call -> {
            List<Map<String, Object>> entries = new ArrayList<>();
            synchronized (dictionary) {
                for (Map<String, Object> entry : dictionary) {
                    if (entry.get("dictType").equals(call.param("type"))) entries.add(entry);
                }
            }
            return entries;
        });
        backend.route("POST /app-api/app/info/get", call -> new LinkedHashMap<>(version));
        // a complaint about an order the member played
        backend.route("POST /app-api/play/appeal/submit", call -> {
            Backend.Account member = call.account();
            Map<String, Object> order = Venues.byId(backend.venues.orders, call.param("orderId"));
            if (order == null || !member.id.equals(order.get("memberId"))) throw new Backend.Failure(400, "No such order");
            if (call.param("appealTag").isEmpty() || call.param("reason").isEmpty()) {
                throw new Backend.Failure(400, "Please give the reason for the appeal");
            }
            Map<String, Object> car = Venues.byId(backend.venues.cars, String.valueOf(order.get("carId")));
            Map<String, Object> complaint = new LinkedHashMap<>();
            synchronized (complaints) {
                complaint.put("id", complaints.size() + 1);
                complaint.put("memberId", member.id);
                complaint.put("orderId", order.get("id"));
                complaint.put("placeName", order.get("placeName"));
                complaint.put("carName", order.get("carName"));
                complaint.put("carUrl", car == null ? null : car.get("photoUrl"));
                complaint.put("appealNo", "AP" + (100000 + complaints.size() + 1));
                complaint.put("appealTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                complaint.put("reason", call.param("reason"));
                complaint.put("appealTag", call.param("appealTag"));
                complaint.put("processResult", null);
                complaint.put("status", 0);
                complaints.add(complaint);
            }
            return "";
        });
        // the member's complaints, newest first
        backend.route("GET /app-api/play/appeal/page", call -> {
            String memberId = call.account().id;
            List<Map<String, Object>> mine = new ArrayList<>();
            synchronized (complaints) {
                for (Map<String, Object> complaint : complaints) {
                    if (memberId.equals(complaint.get("memberId"))) mine.add(0, complaint);
                }
            }
            return Venues.page(mine, call.param("pageNo"), call.param("pageSize"));
        });
        backend.route("POST /app-api/play/feedback/submit", call -> {
            Backend.Account member = call.account();
            if (call.param("content").isEmpty()) throw new Backend.Failure(400, "Please describe your problem");
            Map<String, Object> sent = new LinkedHashMap<>();
            sent.put("memberId", member.id);
            sent.put("content", call.param("content"));
            sent.put("imageList", call.body.get("imageList"));
            synchronized (feedback) {
                feedback.add(sent);
            }
            return "";
        });
        backend.route("GET /app-api/play/fqa/info", call -> fqa);
        // a multipart upload of one file (part "file"); answers the file's URL
        backend.route("POST /app-api/infra/file/upload", call -> {
            call.account();
            try (MultipartReader reader = new MultipartReader(ResponseBody.Companion.create(call.raw, MediaType.Companion.parse(call.contentType)))) {
                for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                    String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                    if (!disposition.contains("name=\"file\"")) continue;
                    String name = disposition.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
                    String url = backend.baseUrl() + "files/" + (files.size() + 1) + "/" + name;
                    files.put(url, part.body().readByteArray());
                    return url;
                }
            } catch (IOException | IllegalArgumentException e) {
                throw new Backend.Failure(400, "The upload could not be read");
            }
            throw new Backend.Failure(400, "No file was uploaded");
        });
        backend.route("PUT /app-api/member/user/update", call -> {
            Backend.Account member = call.account();
            if (!call.param("avatar").isEmpty()) member.avatar = call.param("avatar");
            if (!call.param("nickname").isEmpty()) member.nickname = call.param("nickname");
            return "";
        });
        // moves the member to a new number, proved by the code sent to it (scene 2)
        backend.route("POST /app-api/member/user/update-mobile", call -> {
            Backend.Account member = call.account();
            String mobile = Backend.mobile(call);
            if (backend.members.containsKey(mobile)) throw new Backend.Failure(400, "This mobile number already has an account");
            backend.checkCode(Backend.SCENE_CHANGE_MOBILE, mobile, call.param("code"));
            backend.members.remove(member.mobile);
            member.mobile = mobile;
            backend.members.put(mobile, member);
            return "";
        });
        // removes the member's account and ends its sessions
        backend.route("POST /app-api/member/user/delete-account", call -> {
            Backend.Account member = call.account();
            backend.members.remove(member.mobile);
            backend.sessions.values().removeIf(account -> account == member);
            return "";
        });
    }

    private void entry(String type, String value, String label) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("dictType", type);
        entry.put("value", value);
        entry.put("label", label);
        dictionary.add(entry);
    }

    private static Map<String, Object> question(int id, String question, String answer) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", id);
        bean.put("question", question);
        bean.put("answer", answer);
        return bean;
    }
}
