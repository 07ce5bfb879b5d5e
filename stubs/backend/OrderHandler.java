// Backend stand-in: the endpoints of app.api.OrderApi (the zero-amount order's confirmation).
package backend;

import com.google.gson.JsonObject;

public class OrderHandler {
    private final State state;

    public OrderHandler(State state) {
        this.state = state;
    }

    public void register(BackendServer server) {
        server.route("/center/noPaymentCallback", this::noPaymentCallback);
    }

    /**
     * BaseResponse: an order of the member with nothing to pay is taken as paid; one with an
     * amount has to be paid (C01002).
     */
    private Object noPaymentCallback(Call call) {
        JsonObject member = state.member(call);
        JsonObject order = state.order(call.param("orderNo"));
        if (member == null || order == null || !order.get("memberSid").getAsString().equals(member.get("memberSid").getAsString())) {
            return Replies.responseError("C01001", "订单不存在");
        }
        if (!order.has("orderMoney") || Double.parseDouble(order.get("orderMoney").getAsString()) > 0) {
            return Replies.responseError("C01002", "订单需要支付");
        }
        order.addProperty("status", "waitPick");
        order.addProperty("state", 2);
        order.addProperty("stateDesc", "待提货");
        JsonObject result = new JsonObject();
        result.add("orderNo", order.get("orderNo"));
        return Replies.response(result);
    }
}
