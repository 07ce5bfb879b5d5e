// Backend stand-in: the refund endpoints of app.api.RefundPayApi (reasons, apply, detail, return address, waybill check, return shipping) and the refund photo upload of app.api.MainApi.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Return requests are the seed's "refunds" list. A new request waits for review (status 1, "草稿",
 * which the app shows as under review); an approved one (status 2) takes the return shipping and
 * then waits for the goods (status 3).
 */
public class RefundHandler {
    private final State state;

    public RefundHandler(State state) {
        this.state = state;
    }

    public void register(BackendServer server) {
        server.route("/center/refund/reasonListNew", call -> reasons(false));
        server.route("/center/refund/reasonList", call -> reasons(true));
        server.route("/center/refund/createRefundOrder", this::createRefundOrder);
        server.route("/center/refund/getRefundOrderByRefundNo", this::refundDetail);
        server.route("/center/refund/modifyRefundInfo", this::modifyRefundInfo);
        server.route("/center/trackNo/match/", this::matchTrackNo);
        server.route("/center/refund/getAddress/", this::returnAddress);
        server.route("/center/refund/uploadFile", this::uploadFile);
    }

    /**
     * RefundReasonEntity / RefundReasonNewEntity: the reasons for goods sent and received, or for
     * an order not sent yet.
     */
    private Object reasons(boolean shipped) {
        JsonArray data = new JsonArray();
        for (JsonElement r : state.list("refundReasons")) {
            if (r.getAsJsonObject().get("shipped").getAsBoolean() == shipped) {
                data.add(r);
            }
        }
        return Replies.response(data);
    }

    /**
     * BaseEntity of the new refund number. The goods line (detailNo) must be in the member's order
     * and the number asked back within what is left of it; the contact, phone and reason are
     * needed, and an Alipay account when the refund goes there. The amount is the line's price
     * times the number.
     */
    private Object createRefundOrder(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.entityError("999", "请先登录");
        }
        String memberSid = member.get("memberSid").getAsString();
        JsonObject order = state.order(call.param("orderNo"));
        if (order == null || !order.get("memberSid").getAsString().equals(memberSid)) {
            return Replies.entityError("C01001", "订单不存在");
        }
        JsonObject line = call.param("detailNo") == null ? null : state.find(order.getAsJsonArray("orderDetails"), "detailNo", call.param("detailNo"));
        if (line == null) {
            return Replies.entityError("B05001", "商品不存在");
        }
        int left = line.get("count").getAsInt();
        for (JsonElement r : state.list("refunds")) {
            if (r.getAsJsonObject().get("detailNo").getAsString().equals(call.param("detailNo"))) {
                left -= r.getAsJsonObject().get("refundNum").getAsInt();
            }
        }
        int num = call.intParam("refundNum", 0);
        if (num < 1 || num > left) {
            return Replies.entityError("B05002", "退货数量超出可退数量");
        }
        if (isEmpty(call.param("refundName")) || isEmpty(call.param("refundPhone")) || isEmpty(call.param("refundReasonSid"))) {
            return Replies.entityError("B05003", "请填写完整的退货信息");
        }
        if ("1".equals(call.param("refundFlag")) && isEmpty(call.param("alipayNum"))) {
            return Replies.entityError("B05004", "请填写支付宝账号");
        }
        JsonObject refund = new JsonObject();
        refund.addProperty("refundNo", state.newSid("R" + System.currentTimeMillis()));
        refund.addProperty("memberSid", memberSid);
        refund.add("orderNo", order.get("orderNo"));
        refund.add("detailNo", line.get("detailNo"));
        refund.addProperty("refundNum", num);
        refund.addProperty("refundPrice", String.format(Locale.ROOT, "%.2f", Double.parseDouble(line.get("currentPrice").getAsString()) * num));
        for (String field : new String[]{"refundName", "refundPhone", "refundReasonSid", "refundReasonDesc", "customerMemo", "imagePath", "sendType", "alipayNum", "alipayName"}) {
            refund.addProperty(field, call.param(field) == null ? "" : call.param(field));
        }
        refund.addProperty("applyTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        refund.addProperty("refundStatus", 1);
        refund.addProperty("refundStatusDesc", "草稿");
        refund.addProperty("refundTypeDesc", "waitPay".equals(order.get("status").getAsString()) || "waitPick".equals(order.get("status").getAsString()) ? "仅退款" : "退货退款");
        refund.addProperty("refundSource", "线上退货");
        state.list("refunds").add(refund);
        return OrderListHandler.ok(refund.get("refundNo").getAsString());
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * The member's return request that the call names with refundNo, or null.
     */
    private JsonObject memberRefund(Call call) {
        JsonObject member = state.member(call);
        JsonObject refund = call.param("refundNo") == null ? null : state.find(state.list("refunds"), "refundNo", call.param("refundNo"));
        if (member == null || refund == null || !refund.get("memberSid").getAsString().equals(member.get("memberSid").getAsString())) {
            return null;
        }
        return refund;
    }

    /**
     * BaseEntity of RefundInfoEntity: the returned goods line, what was filled in and the state.
     */
    private Object refundDetail(Call call) {
        JsonObject refund = memberRefund(call);
        if (refund == null) {
            return Replies.entityError("B05005", "退货单不存在");
        }
        JsonObject detail = new JsonObject();
        for (String field : new String[]{"refundNo", "detailNo", "refundNum", "refundPrice", "sendType"}) {
            detail.add(field, refund.get(field));
        }
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject info = new JsonObject();
        for (String field : new String[]{"refundNo", "customerMemo", "refundName", "refundPhone"}) {
            info.add(field, refund.get(field));
        }
        JsonObject progress = new JsonObject();
        for (String field : new String[]{"applyTime", "refundTypeDesc", "refundStatusDesc"}) {
            progress.add(field, refund.get(field));
        }
        JsonObject refundOrder = new JsonObject();
        refundOrder.add("refundDetails", details);
        refundOrder.add("refundInfo", info);
        refundOrder.add("refund", progress);
        JsonObject data = new JsonObject();
        data.add("refundOrder", refundOrder);
        return OrderListHandler.ok(data);
    }

    /**
     * BaseEntity: the return shipping (deliveryCompany, deliveryNo) of an approved request, which
     * then waits for the goods.
     */
    private Object modifyRefundInfo(Call call) {
        JsonObject refund = memberRefund(call);
        if (refund == null) {
            return Replies.entityError("B05005", "退货单不存在");
        }
        if (refund.get("refundStatus").getAsInt() != 2) {
            return Replies.entityError("B05006", "当前状态不能填写退货物流");
        }
        refund.addProperty("deliveryCompany", call.param("deliveryCompany"));
        refund.addProperty("deliveryNo", call.param("deliveryNo"));
        refund.addProperty("refundStatus", 3);
        refund.addProperty("refundStatusDesc", "退货中");
        return OrderListHandler.ok(refund.get("refundNo").getAsString());
    }

    /**
     * BaseEntity of ResponseObj: obj tells whether the waybill number (the path's tail) has the
     * form of the named company's numbers; memo says why not.
     */
    private Object matchTrackNo(Call call) {
        String trackNo = call.tailParts()[0];
        String trackName = call.param("trackName") == null ? "" : call.param("trackName").trim();
        JsonObject company = null;
        for (JsonElement c : state.list("expressCompanies")) {
            for (JsonElement name : c.getAsJsonObject().getAsJsonArray("names")) {
                if (name.getAsString().equals(trackName)) {
                    company = c.getAsJsonObject();
                }
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("obj", company != null && trackNo.matches(company.get("pattern").getAsString()));
        result.addProperty("memo", company == null ? "暂不支持该快递公司" : result.get("obj").getAsBoolean() ? "" : "运单号与快递公司不匹配，请核对");
        return OrderListHandler.ok(result);
    }

    /**
     * BaseEntity of ReturnAddressEntity: where the goods of the shop (the path's first part) go
     * back to.
     */
    private Object returnAddress(Call call) {
        JsonObject address = state.find(state.list("returnAddresses"), "shopSid", call.tailParts()[0]);
        if (address == null) {
            return Replies.entityError("B05007", "未找到退货地址");
        }
        JsonObject data = new JsonObject();
        data.add("refundAddress", address.get("refundAddress"));
        return OrderListHandler.ok(data);
    }

    /**
     * BaseEntity of UploadImgEntity: the address a photo sent as multipart form data gets.
     */
    private Object uploadFile(Call call) {
        if (!String.valueOf(call.header("Content-Type")).startsWith("multipart/")) {
            return Replies.entityError("001", "请选择图片");
        }
        JsonObject image = new JsonObject();
        image.addProperty("src", call.url(state.newSid("uploads/refund_") + ".jpg"));
        return OrderListHandler.ok(image);
    }
}
