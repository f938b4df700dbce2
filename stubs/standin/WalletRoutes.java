// Part of the backend stand-in (see Backend.java): the routes of the member's recharge and battery records, and
// of the agent's wallet and withdrawals.
package standin;

import com.king.pay.alipay.AliPay;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The backend stand-in's answers to the wallet screens: the recharge packages and the member's recharge orders
 * (unpaid when made; {@link #paid} is what the server does once Alipay confirms one: the points go to the member's
 * wallet and the order shows among the top-ups), the member's consumption records, and the agent's wallet
 * transactions, bank card and withdrawals. The wallets themselves (member's points, agent's money) are
 * {@link Venues#wallet}. Tests read and set the state here.
 */
public final class WalletRoutes {
    /** Points a yuan of a typed recharge amount buys. */
    public static final int POINTS_PER_YUAN = 1;
    /** Status of a withdrawal the platform has not handled yet. */
    public static final int PENDING = 0;

    /** Recharge packages on offer (GridListBean fields). */
    public final List<Map<String, Object>> packages = new ArrayList<>();
    /** Recharge orders (id, orderNo, memberId, channelCode, packageId, amount, points, createTime, successTime, paid). */
    public final List<Map<String, Object>> orders = new ArrayList<>();
    /** Members' consumption records (BatteryListBean fields, plus the memberId), oldest first. */
    public final List<Map<String, Object>> consumptions = new ArrayList<>();
    /** Agents' wallet transactions (BalanceListBean fields, plus the agentId), oldest first. */
    public final List<Map<String, Object>> transactions = new ArrayList<>();
    /** Agents' bank cards (BankInfoBean fields) by agent id. */
    public final Map<String, Map<String, Object>> banks = new ConcurrentHashMap<>();
    /** Agents' withdrawals (WithdrawalListBean fields, plus the agentId and reason), oldest first. */
    public final List<Map<String, Object>> withdrawals = new ArrayList<>();

    private final Backend backend;
    private final Venues venues;

    WalletRoutes(Backend backend) {
        this.backend = backend;
        venues = backend.venues;
        backend.route("GET /app-api/pay/wallet/member/package/list", call -> copy(packages, null, null));
        // an order to pay by Alipay for a package or a typed amount (RechargeBean: id, and the order string the
        // payment SDK is handed)
        backend.route("POST /app-api/pay/order/submit", call -> {
            if (!call.param("channelCode").equals("alipay_app")) throw new Backend.Failure(400, "This payment channel is not supported");
            Map<String, Object> order = order(call.account(), call.param("packageId"), call.param("amount"));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", order.get("id"));
            bean.put("displayContent", payString(order));
            return bean;
        });
        // whether the member's order orderId is paid, once the orders Alipay has confirmed are paid in
        backend.route("GET /app-api/pay/order/trade/update", call -> {
            settle(call.account());
            Map<String, Object> order = Venues.byId(copy(orders, "memberId", call.account().id), call.param("orderId"));
            if (order == null) throw new Backend.Failure(400, "No such order");
            return order.get("paid");
        });
        // the member's paid orders, newest first (BatteryListBean)
        backend.route("GET /app-api/pay/order/topUp/list", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> order : copy(orders, "memberId", call.account().id)) {
                if (!Boolean.TRUE.equals(order.get("paid"))) continue;
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("orderNo", order.get("orderNo"));
                bean.put("channelCode", order.get("channelCode"));
                bean.put("createTime", order.get("createTime"));
                bean.put("successTime", order.get("successTime"));
                bean.put("paymentPoints", order.get("points"));
                found.add(0, bean);
            }
            return Venues.page(found, call.param("pageNo"), call.param("pageSize"));
        });
        backend.route("GET /app-api/play/order/consumption/list", call ->
                Venues.page(newestFirst(copy(consumptions, "memberId", call.account().id)), call.param("pageNo"), call.param("pageSize")));
        backend.route("GET /agent-api/pay/wallet/get", call -> venues.wallet(call.account()));
        // the agent's wallet transactions, newest first ("type" names the wallet, the agent's own, and filters nothing)
        backend.route("GET /agent-api/pay/wallet-transaction/page", call ->
                Venues.page(newestFirst(copy(transactions, "agentId", call.account().id)), call.param("pageNo"), call.param("pageSize")));
        backend.route("GET /agent-api/play/agent/bankInfo", call -> bank(call.account()));
        // a withdrawal of part of the agent's balance to its bank card; answers the withdrawal's id
        backend.route("POST /agent-api/pay/wallet/withdraw/", call ->
                withdraw(call.account(), call.param("withdrawPrice"), call.param("withdrawReason")).get("id"));
        backend.route("GET /agent-api/pay/wallet/withdraw/page", call ->
                Venues.page(newestFirst(copy(withdrawals, "agentId", call.account().id)), call.param("pageNo"), call.param("pageSize")));
    }

    /** Adds a recharge package: payPrice yuan for points (GridListBean fields). */
    public Map<String, Object> addPackage(String name, String payPrice, int points) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", venues.newId());
        bean.put("name", name);
        bean.put("payPrice", payPrice);
        bean.put("points", String.valueOf(points));
        bean.put("duration", "");
        bean.put("campaignCount", "");
        bean.put("totalPoints", String.valueOf(points));
        return add(packages, bean);
    }

    /** Makes an unpaid order of member for the package packageId, or else for amount yuan. */
    public Map<String, Object> order(Backend.Account member, String packageId, String amount) throws Backend.Failure {
        Map<String, Object> order = new LinkedHashMap<>();
        if (!packageId.isEmpty()) {
            Map<String, Object> bean = Venues.byId(packages, packageId);
            if (bean == null) throw new Backend.Failure(400, "No such package");
            order.put("amount", bean.get("payPrice"));
            order.put("points", bean.get("totalPoints"));
        } else {
            BigDecimal yuan = positive(amount, "Please select the recharge amount");
            order.put("amount", yuan.toPlainString());
            order.put("points", yuan.multiply(BigDecimal.valueOf(POINTS_PER_YUAN)).stripTrailingZeros().toPlainString());
        }
        String id = venues.newId();
        order.put("id", id);
        order.put("orderNo", "R" + id);
        order.put("memberId", member.id);
        order.put("channelCode", "alipay_app");
        order.put("packageId", packageId);
        order.put("createTime", now());
        order.put("successTime", null);
        order.put("paid", false);
        return add(orders, order);
    }

    /** The string the payment SDK is handed for order. */
    private static String payString(Map<String, Object> order) {
        // The string holds only the order number and the amount; the order string a real server
        // hands the Alipay app SDK also carries the app id, the method, the trade fields inside
        // biz_content and a signature, none of which is built here.
        return "out_trade_no=" + order.get("orderNo") + "&total_amount=" + order.get("amount");
    }

    /** Marks paid the member's orders whose order strings the billing stand-in has reported paid (Alipay's notice). */
    void settle(Backend.Account member) {
        for (Map<String, Object> order : copy(orders, "memberId", member.id)) {
            if (AliPay.isPaid(payString(order))) paid((String) order.get("id"));
        }
    }

    /** Marks the order orderId paid, as the server does once Alipay confirms it: its points go to the member. */
    public void paid(String orderId) {
        Map<String, Object> order = Venues.byId(orders, orderId);
        synchronized (orders) {
            if (Boolean.TRUE.equals(order.get("paid"))) return;
            order.put("paid", true);
            order.put("successTime", now());
        }
        for (Backend.Account member : backend.members.values()) {
            if (member.id.equals(order.get("memberId"))) venues.addPoints(member, Double.parseDouble((String) order.get("points")));
        }
    }

    /** Adds a consumption record of member: a battle of modeName at placeName for points. */
    public Map<String, Object> addConsumption(Backend.Account member, String placeName, String modeName, int points) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("orderNo", "P" + venues.newId());
        bean.put("placeName", placeName);
        bean.put("modeName", modeName);
        bean.put("createTime", now());
        bean.put("paymentPoints", String.valueOf(points));
        bean.put("memberId", member.id);
        return add(consumptions, bean);
    }

    /** Adds an income of price yuan to agent's wallet, as a transaction titled title. */
    public Map<String, Object> addIncome(Backend.Account agent, String title, String price) {
        BigDecimal yuan = new BigDecimal(price);
        Map<String, Object> wallet = venues.wallet(agent);
        synchronized (wallet) {
            wallet.put("balance", money(wallet, "balance").add(yuan).toPlainString());
            wallet.put("totalIncome", money(wallet, "totalIncome").add(yuan).toPlainString());
        }
        return transaction(agent, 1, title, "+" + yuan.toPlainString());
    }

    /** Sets agent's bank card. */
    public void setBank(Backend.Account agent, String name, String bank, String cardNumber) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("name", name);
        bean.put("bank", bank);
        bean.put("bankCardNumber", cardNumber);
        banks.put(agent.id, bean);
    }

    /** Agent's bank card (BankInfoBean; empty fields when none is set). */
    public Map<String, Object> bank(Backend.Account agent) {
        Map<String, Object> bean = banks.get(agent.id);
        if (bean != null) return bean;
        Map<String, Object> none = new LinkedHashMap<>();
        none.put("name", "");
        none.put("bank", "");
        none.put("bankCardNumber", "");
        return none;
    }

    /** Withdraws price yuan of agent's balance to its bank card (for reason); refuses an amount over the balance. */
    public Map<String, Object> withdraw(Backend.Account agent, String price, String reason) throws Backend.Failure {
        BigDecimal yuan = positive(price, "Incorrect withdrawal amount entered");
        Map<String, Object> wallet = venues.wallet(agent);
        synchronized (wallet) {
            BigDecimal balance = money(wallet, "balance");
            if (yuan.compareTo(balance) > 0) throw new Backend.Failure(400, "The amount exceeds your balance of " + balance.toPlainString());
            wallet.put("balance", balance.subtract(yuan).toPlainString());
            wallet.put("totalWithdrawal", money(wallet, "totalWithdrawal").add(yuan).toPlainString());
        }
        transaction(agent, 2, "Withdrawal", "-" + yuan.toPlainString());
        Map<String, Object> card = bank(agent);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", venues.newId());
        bean.put("agentId", agent.id);
        bean.put("withdrawPrice", yuan.toPlainString());
        bean.put("withdrawTime", now());
        bean.put("withdrawStatus", PENDING);
        bean.put("withdrawOperatorType", 0);
        bean.put("bank", card.get("bank"));
        bean.put("bankCardNumber", card.get("bankCardNumber"));
        bean.put("rejectionReason", "");
        bean.put("withdrawReason", reason);
        return add(withdrawals, bean);
    }

    private Map<String, Object> transaction(Backend.Account agent, int bizType, String title, String price) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("bizType", bizType);
        bean.put("price", price);
        bean.put("title", title);
        bean.put("createTime", System.currentTimeMillis());
        bean.put("agentId", agent.id);
        return add(transactions, bean);
    }

    private static BigDecimal positive(String text, String refusal) throws Backend.Failure {
        if (text.isEmpty()) throw new Backend.Failure(400, refusal);
        try {
            BigDecimal value = new BigDecimal(text);
            if (value.signum() > 0) return value;
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new Backend.Failure(400, refusal);
    }

    private static BigDecimal money(Map<String, Object> wallet, String key) {
        Object value = wallet.get(key);
        return value == null || value.toString().isEmpty() ? BigDecimal.ZERO : new BigDecimal(value.toString());
    }

    private static Map<String, Object> add(List<Map<String, Object>> list, Map<String, Object> record) {
        synchronized (list) {
            list.add(record);
        }
        return record;
    }

    /** Copies of the records of list (those whose key is value, when key is given), taken under its lock. */
    private static List<Map<String, Object>> copy(List<Map<String, Object>> list, String key, String value) {
        List<Map<String, Object>> copies = new ArrayList<>();
        synchronized (list) {
            for (Map<String, Object> record : list) {
                if (key == null || value.equals(record.get(key))) copies.add(new LinkedHashMap<>(record));
            }
        }
        return copies;
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> records) {
        java.util.Collections.reverse(records);
        return records;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
