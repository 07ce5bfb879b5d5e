// Backend stand-in: the endpoints of app.api.ShopApi that My orders calls (order lists by status, returns list, delete, parcel tracking).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The orders are the seed's "orders" list, where the confirm-order call adds new ones; an order's
 * status (waitPay, waitPick, delivering, finished, cancelled) decides its state number and text.
 * The readers of these replies take code A00000 as success.
 */
public class OrderListHandler {
    private static final Map<String, String> STATUS_OF_TYPE = new HashMap<>();
    private static final Map<String, Integer> STATE_OF_STATUS = new HashMap<>();
    private static final Map<String, String> TEXT_OF_STATUS = new HashMap<>();

    static {
        STATUS_OF_TYPE.put("isWaitPay", "waitPay");
        STATUS_OF_TYPE.put("isWaitPick", "waitPick");
        STATUS_OF_TYPE.put("isDelivering", "delivering");
        String[][] states = {{"waitPay", "待付款"}, {"waitPick", "待提货"}, {"delivering", "配送中"}, {"finished", "已完成"}, {"cancelled", "已取消"}};
        for (int i = 0; i < states.length; i++) {
            STATE_OF_STATUS.put(states[i][0], i + 1);
            TEXT_OF_STATUS.put(states[i][0], states[i][1]);
        }
    }

    private final State state;

    public OrderListHandler(State state) {
        this.state = state;
    }

    public void register(BackendServer server) {
        server.route("/center/order/selectOrderListByParamToWeChat", this::listOrders);
        server.route("/center/refund/selectRefundApplyByParamToWeChat", this::listReturns);
        server.route("/center/order/modifyRecoveryFlag", this::modifyRecoveryFlag);
        server.route("/center/findZJSMasage", this::findLogistics);
    }

    static JsonObject ok(Object data) {
        JsonObject reply = Replies.entity(data);
        reply.addProperty("code", Replies.RESPONSE_OK);
        return reply;
    }

    /**
     * BaseEntity of DataDetailEntity: one page (pageNumber from 1, fetchSize orders) of the
     * member's orders of the type ("isWaitPay", "isWaitPick", "isDelivering"; any other, all),
     * newest first, without those the member deleted.
     */
    private Object listOrders(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.entityError("999", "请先登录");
        }
        String status = STATUS_OF_TYPE.get(call.param("type"));
        JsonArray orders = new JsonArray();
        JsonArray all = state.list("orders");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject order = all.get(i).getAsJsonObject();
            if (!member.get("memberSid").getAsString().equals(order.get("memberSid").getAsString())
                    || (order.has("recoveryFlag") && order.get("recoveryFlag").getAsInt() == 0)) {
                continue;
            }
            long left = settle(order);
            if (status == null || status.equals(order.get("status").getAsString())) {
                JsonObject shown = order.deepCopy();
                shown.addProperty("leftTime", left / 1000);
                orders.add(shown);
            }
        }
        JsonObject data = page(call, orders);
        data.add("list", data.remove("page"));
        return ok(data);
    }

    /**
     * Brings the order up to date and gives the milliseconds left to pay it: an unpaid order waits
     * RefundPayHandler.PAY_MILLIS from when it was made (a seeded one from when it is first
     * listed) and is cancelled after that; an order waiting for pick-up gets its pick-up code; one
     * with a delivery address is sent by courier.
     */
    private long settle(JsonObject order) {
        long left = 0;
        if ("waitPay".equals(order.get("status").getAsString())) {
            if (!order.has("createdAt")) {
                order.addProperty("createdAt", System.currentTimeMillis());
            }
            left = order.get("createdAt").getAsLong() + RefundPayHandler.PAY_MILLIS - System.currentTimeMillis();
            if (left <= 0) {
                order.addProperty("status", "cancelled");
                left = 0;
            }
        }
        String status = order.get("status").getAsString();
        order.addProperty("state", STATE_OF_STATUS.get(status));
        order.addProperty("stateDesc", TEXT_OF_STATUS.get(status));
        if ("waitPick".equals(status) && !order.has("code")) {
            order.addProperty("code", String.format("%06d", Math.abs(order.get("orderNo").getAsString().hashCode()) % 1000000));
        }
        if (!order.has("sendTypeDesc")) {
            boolean courier = order.has("addressId") && !order.get("addressId").isJsonNull();
            order.addProperty("sendTypeDesc", courier ? "快递" : "自提");
        }
        return left;
    }

    /**
     * BaseEntity of DataDetailEntity: a page of the member's return requests, newest first, each
     * as an order row (orderMap) with the returned goods line, and the state of every request
     * (returns) that the app merges into the rows by refund number.
     */
    private Object listReturns(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.entityError("999", "请先登录");
        }
        JsonArray rows = new JsonArray();
        JsonArray returns = new JsonArray();
        JsonArray refunds = state.list("refunds");
        for (int i = refunds.size() - 1; i >= 0; i--) {
            JsonObject refund = refunds.get(i).getAsJsonObject();
            if (!member.get("memberSid").getAsString().equals(refund.get("memberSid").getAsString())) {
                continue;
            }
            JsonObject order = state.order(refund.get("orderNo").getAsString());
            JsonObject line = state.find(order.getAsJsonArray("orderDetails"), "detailNo", refund.get("detailNo").getAsString()).deepCopy();
            line.add("count", refund.get("refundNum"));
            JsonArray lines = new JsonArray();
            lines.add(line);
            JsonObject row = new JsonObject();
            row.add("orderNo", order.get("orderNo"));
            row.add("memberSid", order.get("memberSid"));
            row.add("refundNo", refund.get("refundNo"));
            row.add("stateDesc", refund.get("refundStatusDesc"));
            row.add("totalMoney", refund.get("refundPrice"));
            row.add("orderDetails", lines);
            rows.add(row);
            JsonObject status = new JsonObject();
            status.add("refundNo", refund.get("refundNo"));
            status.add("refundSource", refund.get("refundSource"));
            status.add("refundStatusDesc", refund.get("refundStatusDesc"));
            status.add("refundStatus", refund.get("refundStatus"));
            returns.add(status);
        }
        JsonObject data = page(call, rows);
        data.add("orderMap", data.remove("page"));
        data.add("returns", returns);
        return ok(data);
    }

    /**
     * The page the call asks for (pageNumber from 1, fetchSize rows) under "page", with the count
     * of all rows.
     */
    private static JsonObject page(Call call, JsonArray rows) {
        int size = Math.max(call.intParam("fetchSize", 10), 1);
        int from = (Math.max(call.intParam("pageNumber", 1), 1) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < rows.size() && i < from + size; i++) {
            page.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("page", page);
        data.addProperty("totalCount", rows.size());
        data.addProperty("success", true);
        return data;
    }

    /**
     * BaseEntity: recoveryFlag 0 takes the member's order out of the lists (deleting it).
     */
    private Object modifyRecoveryFlag(Call call) {
        JsonObject order = memberOrder(call);
        if (order == null) {
            return Replies.entityError("C01001", "订单不存在");
        }
        order.addProperty("recoveryFlag", call.intParam("recoveryFlag", 1));
        return ok("");
    }

    /**
     * BaseEntity of LogisticsEntity: the tracking entries of the member's order, oldest first,
     * each with the waybill number and the courier's company code; none before it is sent.
     */
    private Object findLogistics(Call call) {
        JsonObject order = memberOrder(call);
        if (order == null) {
            return Replies.entityError("C01001", "订单不存在");
        }
        JsonArray entries = new JsonArray();
        JsonObject parcel = state.find(state.list("logistics"), "orderNo", order.get("orderNo").getAsString());
        if (parcel != null) {
            int n = 0;
            for (JsonElement t : parcel.getAsJsonArray("traces")) {
                JsonObject entry = t.getAsJsonObject().deepCopy();
                entry.add("courierNo", parcel.get("courierNo"));
                entry.add("logisticsCompany", parcel.get("logisticsCompany"));
                entry.add("orderNo", order.get("orderNo"));
                entry.addProperty("msgSid", String.valueOf(++n));
                entry.addProperty("sid", String.valueOf(n));
                entries.add(entry);
            }
        }
        JsonObject logistics = new JsonObject();
        logistics.addProperty("success", true);
        logistics.addProperty("msg", "");
        logistics.add("data", entries);
        return ok(logistics);
    }

    /**
     * The member's order that the call names with orderNo, or null.
     */
    private JsonObject memberOrder(Call call) {
        JsonObject member = state.member(call);
        JsonObject order = state.order(call.param("orderNo"));
        if (member == null || order == null || !order.get("memberSid").getAsString().equals(member.get("memberSid").getAsString())) {
            return null;
        }
        return order;
    }
}
