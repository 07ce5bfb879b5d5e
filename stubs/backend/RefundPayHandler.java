// Backend stand-in: the endpoints of app.api.RefundPayApi the order and pay screens call (order detail, pay parameters, pay status).
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class RefundPayHandler {
    /**
     * An order waits this long to be paid.
     */
    public static final long PAY_MILLIS = 30 * 60 * 1000L;
    /**
     * The app id the pay parameters name for WeChat.
     */
    public static final String PAY_APP_ID = "wxbackendstandin";

    private final State state;

    public RefundPayHandler(State state) {
        this.state = state;
    }

    public void register(BackendServer server) {
        server.route("/center/order/orderDetail", this::orderDetail);
        server.route("/center/payment/checkPayStatus", this::checkPayStatus);
        server.route("/center/payment/signV2", this::signV2);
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

    /**
     * PayEntity: the order as the order list shows it, with the seconds left to pay it.
     */
    private Object orderDetail(Call call) {
        JsonObject order = memberOrder(call);
        if (order == null) {
            return Replies.responseError("C01001", "订单不存在");
        }
        JsonObject shown = order.deepCopy();
        long left = order.has("createdAt") ? order.get("createdAt").getAsLong() + PAY_MILLIS - System.currentTimeMillis() : 0;
        shown.addProperty("leftTime", paid(order) ? 0 : Math.max(left, 0) / 1000);
        JsonObject data = new JsonObject();
        data.add("order", shown);
        return Replies.response(data);
    }

    /**
     * BaseResponseV3: 1 when the order is paid, else 0. Only the payment service marks an order
     * paid, so an order stays unpaid here until its status leaves waitPay.
     */
    private Object checkPayStatus(Call call) {
        JsonObject order = memberOrder(call);
        if (order == null) {
            return Replies.v3Error(Replies.V3_ERROR, "订单不存在");
        }
        return Replies.v3(paid(order) ? 1 : 0);
    }

    /**
     * BaseResponseV3 of SignEntity: a pay number for an unpaid order and, as oldPaySign.paySign,
     * the parameters the pay app takes (JSON with appid, partnerid, prepayid, noncestr,
     * timestamp, package and the MD5 sign over them).
     */
    private Object signV2(Call call) {
        JsonObject order = memberOrder(call);
        if (order == null) {
            return Replies.v3Error(Replies.V3_ERROR, "订单不存在");
        }
        if (paid(order)) {
            return Replies.v3Error(Replies.V3_ERROR, "订单已支付");
        }
        String payNo = state.newSid("PAY");
        order.addProperty("payNo", payNo);
        order.addProperty("payType", call.param("payType"));
        Map<String, String> params = new TreeMap<>();
        params.put("appid", PAY_APP_ID);
        params.put("partnerid", "1900000109");
        params.put("prepayid", payNo);
        params.put("noncestr", order.get("orderNo").getAsString());
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("package", "Sign=WXPay");
        JsonObject payParams = new JsonObject();
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            payParams.addProperty(param.getKey(), param.getValue());
            signed.append(param.getKey()).append('=').append(param.getValue()).append('&');
        }
        payParams.addProperty("sign", md5(signed.toString()));
        JsonObject oldPaySign = new JsonObject();
        oldPaySign.addProperty("appid", PAY_APP_ID);
        oldPaySign.addProperty("partnerid", params.get("partnerid"));
        oldPaySign.addProperty("prepayid", payNo);
        oldPaySign.addProperty("noncestr", params.get("noncestr"));
        oldPaySign.addProperty("timestamp", params.get("timestamp"));
        oldPaySign.addProperty("paySign", payParams.toString());
        JsonObject sign = new JsonObject();
        sign.addProperty("payNo", payNo);
        sign.add("oldPaySign", oldPaySign);
        return Replies.v3(sign);
    }

    /**
     * An order is paid once its status is no longer waitPay.
     */
    public static boolean paid(JsonObject order) {
        return !"waitPay".equals(order.get("status").getAsString());
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
