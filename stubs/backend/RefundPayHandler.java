// Backend stand-in: the endpoints of app.api.RefundPayApi the order and pay screens call (order preview and submit, order detail, pay parameters, pay status).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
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
    /**
     * Delivery costs this much below FREE_SHIPPING; picking up in the mall (expressType 0) costs
     * nothing.
     */
    public static final double SEND_COST = 10;
    public static final double FREE_SHIPPING = 299;
    /**
     * Points the member pays for one yuan off.
     */
    public static final int POINTS_PER_YUAN = 100;

    private final State state;

    public RefundPayHandler(State state) {
        this.state = state;
    }

    public void register(BackendServer server) {
        server.route("/center/preCartFirstV3", this::orderPreview);
        server.route("/center/getActivityFirstV3", this::orderPreview);
        server.route("/center/confirmOrderV3", this::confirmOrder);
        server.route("/center/order/orderDetail", this::orderDetail);
        server.route("/center/payment/checkPayStatus", this::checkPayStatus);
        server.route("/center/payment/signV2", this::signV2);
    }

    /**
     * BaseEntity of OrderInitAgainEntity: the order the request describes (products with their
     * chosen activity, address, coupon, brand coupons, points) priced as it would be made.
     */
    private Object orderPreview(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.entityError("999", "请先登录");
        }
        JsonObject preview = price(call, member);
        return preview.has("error") ? Replies.entityError("B03001", preview.get("error").getAsString()) : Replies.entity(preview);
    }

    /**
     * BaseEntity of ConfirmOrderAgainEntity: makes the order waiting for payment from the
     * request's products (with its coupons, which it uses), takes them out of stock and out of the
     * member's cart, and answers its number and amount. A delivery order needs one of the member's
     * addresses.
     */
    private Object confirmOrder(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.entityError("999", "请先登录");
        }
        String memberSid = member.get("memberSid").getAsString();
        JsonObject address = state.find(state.list("addresses"), "sid", call.param("addressId"));
        if (call.intParam("expressType", 1) != 0 && (address == null || !address.get("memberSid").getAsString().equals(memberSid))) {
            return Replies.entityError("B04001", "请选择收货地址");
        }
        JsonObject preview = price(call, member);
        if (preview.has("error")) {
            return Replies.entityError("B03001", preview.get("error").getAsString());
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", state.newSid("O" + System.currentTimeMillis()));
        order.addProperty("memberSid", memberSid);
        order.addProperty("status", "waitPay");
        order.addProperty("state", 1);
        order.addProperty("stateDesc", "待付款");
        order.add("orderMoney", preview.get("totalMoney"));
        order.add("totalMoney", preview.get("totalMoney"));
        order.add("freight", preview.get("sendCost"));
        order.addProperty("discountMoney", money(preview.get("discountMoney").getAsDouble()));
        order.addProperty("createdAt", System.currentTimeMillis());
        order.add("addressId", call.params.get("addressId"));
        order.add("invoiceType", call.params.get("invoiceType"));
        order.add("invoiceName", call.params.get("invoiceName"));
        order.add("orderDetails", preview.remove("details"));
        order.add("couponSns", preview.remove("couponSns"));
        CouponHandler.use(state, order.getAsJsonArray("couponSns"));
        for (JsonElement detail : order.getAsJsonArray("orderDetails")) {
            String skuSid = detail.getAsJsonObject().get("proDetailSid").getAsString();
            JsonObject sku = state.find(state.productOfSku(skuSid).getAsJsonArray("skus"), "proDetailSid", skuSid);
            sku.addProperty("stock", sku.get("stock").getAsInt() - detail.getAsJsonObject().get("count").getAsInt());
            state.cart(memberSid).remove(state.find(state.cart(memberSid), "proDetailSid", skuSid));
        }
        state.list("orders").add(order);
        JsonObject result = new JsonObject();
        result.add("orderNo", order.get("orderNo"));
        result.add("totalMoney", order.get("totalMoney"));
        return Replies.entity(result);
    }

    /**
     * Prices the request as OrderInitAgainEntity, with the order's lines in "details" and the
     * couponSn of the coupons taken off in "couponSns", or gives "error" when a product is unknown
     * or short of stock.
     */
    private JsonObject price(Call call, JsonObject member) {
        JsonObject preview = new JsonObject();
        JsonObject activitys = new JsonObject();
        JsonObject showFlag = new JsonObject();
        JsonArray details = new JsonArray();
        JsonObject brandTotals = new JsonObject();
        double goods = 0;
        double discount = 0;
        // The first request of a checkout (firstRequest 1) takes the best of each offer, as the
        // app then shows them chosen: a product's first activity, the first order coupon, each
        // brand's first coupon.
        boolean first = call.intParam("firstRequest", 0) == 1;
        JsonElement products = call.params.get("products");
        for (JsonElement p : products == null || !products.isJsonArray() ? new JsonArray() : products.getAsJsonArray()) {
            JsonObject param = p.getAsJsonObject();
            String skuSid = param.get("proDetailSid").getAsString();
            JsonObject product = state.productOfSku(skuSid);
            int num = param.has("num") ? param.get("num").getAsInt() : 1;
            if (product == null) {
                preview.addProperty("error", "商品不存在");
                return preview;
            }
            JsonObject sku = state.find(product.getAsJsonArray("skus"), "proDetailSid", skuSid);
            if (num < 1 || num > sku.get("stock").getAsInt()) {
                preview.addProperty("error", product.get("name").getAsString() + " 库存不足");
                return preview;
            }
            double subtotal = Double.parseDouble(product.get("price").getAsString()) * num;
            goods += subtotal;
            String brandSid = product.get("brandSid").getAsString();
            double brandTotal = brandTotals.has(brandSid) ? brandTotals.get(brandSid).getAsDouble() : 0;
            brandTotals.addProperty(brandSid, brandTotal + subtotal);
            // The product's activities, the best first; the chosen one counts once its threshold is met.
            JsonArray activities = new JsonArray();
            String chosen = param.has("activitySid") && !param.get("activitySid").isJsonNull() ? param.get("activitySid").getAsString() : null;
            for (JsonElement c : state.list("campaigns")) {
                JsonObject campaign = c.getAsJsonObject();
                if (!campaign.get("productSid").getAsString().equals(product.get("productSid").getAsString())) {
                    continue;
                }
                JsonObject activity = new JsonObject();
                activity.addProperty("sid", campaign.get("campaignSid").getAsInt());
                activity.add("campaignSid", campaign.get("campaignSid"));
                activity.add("goodMsg", campaign.get("goodMsg"));
                activity.addProperty("maxFlag", "1");
                activities.add(activity);
                if ((first && activities.size() == 1 || campaign.get("campaignSid").getAsString().equals(chosen))
                        && subtotal >= Double.parseDouble(campaign.get("threshold").getAsString())) {
                    discount += Double.parseDouble(campaign.get("reduce").getAsString());
                }
            }
            activitys.add(skuSid, activities);
            showFlag.addProperty(skuSid, "1");
            JsonObject detail = new JsonObject();
            detail.add("productSid", product.get("productSid"));
            detail.addProperty("proDetailSid", Long.parseLong(skuSid));
            detail.add("productName", product.get("name"));
            detail.add("color", sku.get("color"));
            detail.add("size", sku.get("size"));
            detail.addProperty("count", num);
            detail.add("currentPrice", product.get("price"));
            detail.add("originalPrice", product.get("originalPrice"));
            detail.addProperty("pic", "/" + product.get("picture").getAsString());
            detail.add("shopSid", product.get("shopSid"));
            detail.add("brandSid", product.get("brandSid"));
            detail.addProperty("supplyInfoSid", Long.parseLong(product.get("supplySid").getAsString()));
            details.add(detail);
        }
        // The member's own unused coupons (CouponHandler.unused) the goods reach, each with its
        // couponSn as sn: order coupons (no brand), of which the one the request names in ticketSn
        // counts, and brand coupons, of which those named in brandCouponSn count.
        JsonArray coupons = new JsonArray();
        JsonArray sortProduct = new JsonArray();
        String ticketSn = call.param("ticketSn");
        double couponValue = 0;
        double brandCouponValue = 0;
        String ticketUsed = null;
        JsonArray couponSns = new JsonArray();
        JsonElement brandSns = call.params.get("brandCouponSn");
        String chosenBrandSns = brandSns == null || brandSns.isJsonNull() ? "" : brandSns.toString();
        JsonArray held = CouponHandler.unused(state, member);
        Set<String> brandsOffered = new HashSet<>();
        for (int i = 0; i < held.size(); i++) {
            JsonObject c = held.get(i).getAsJsonObject();
            String sn = c.get("couponSn").getAsString();
            double amount = Double.parseDouble(c.get("amount").getAsString());
            double minAmount = Double.parseDouble(c.get("minAmount").getAsString());
            String brandSid = c.get("brandSid").getAsString();
            if (brandSid.isEmpty()) {
                if (goods < minAmount) {
                    continue;
                }
                JsonObject coupon = new JsonObject();
                coupon.addProperty("sid", i + 1);
                coupon.addProperty("sn", sn);
                coupon.addProperty("value", amount);
                coupon.add("minOrderMoney", c.get("minAmount"));
                // maxFlag marks the coupon that counts, which the app then shows chosen.
                boolean counts = first && coupons.size() == 0 || sn.equals(ticketSn);
                coupon.addProperty("maxFlag", counts);
                coupons.add(coupon);
                if (counts) {
                    couponValue = amount;
                    ticketUsed = sn;
                }
            } else if (brandTotals.has(brandSid) && brandTotals.get(brandSid).getAsDouble() >= minAmount) {
                JsonObject product = state.find(state.list("goods"), "brandSid", brandSid);
                JsonObject brand = state.find(state.list("brands"), "brandSid", brandSid);
                JsonObject brandCoupon = new JsonObject();
                brandCoupon.addProperty("sid", i + 1);
                brandCoupon.addProperty("brandId", brandSid);
                brandCoupon.add("brandName", brand.get("brandName"));
                brandCoupon.add("supplySid", product.get("supplySid"));
                brandCoupon.addProperty("sn", sn);
                brandCoupon.addProperty("value", (int) amount);
                boolean counts = first && brandsOffered.add(brandSid) || chosenBrandSns.contains("\"" + sn + "\"");
                brandCoupon.addProperty("maxFlag", counts);
                brandCoupon.addProperty("wheelName", brand.get("brandName").getAsString() + ":优惠" + (int) amount + "元");
                JsonArray brandCoupons = new JsonArray();
                brandCoupons.add(brandCoupon);
                JsonObject sort = new JsonObject();
                sort.add("brandcoupons", brandCoupons);
                sortProduct.add(sort);
                if (counts) {
                    brandCouponValue += amount;
                    couponSns.add(sn);
                }
            }
        }
        // One tier of points off, for a member who has enough points.
        int nowPoint = member.has("nowPoint") ? member.get("nowPoint").getAsInt() : 0;
        int tierPoints = 10 * POINTS_PER_YUAN;
        JsonArray pointActity = new JsonArray();
        JsonObject pointActivity = new JsonObject();
        pointActivity.addProperty("totalReducePoint", 0);
        pointActivity.addProperty("totalReduceMoney", 0);
        if (nowPoint >= tierPoints) {
            JsonObject tier = new JsonObject();
            tier.addProperty("sid", 1);
            tier.addProperty("needPoint", tierPoints);
            tier.addProperty("reduceMoney", "10");
            boolean used = call.intParam("pointSid", 0) == 1;
            tier.addProperty("flag", used);
            pointActity.add(tier);
            if (used) {
                pointActivity.addProperty("totalReducePoint", tierPoints);
                pointActivity.addProperty("totalReduceMoney", tierPoints / POINTS_PER_YUAN);
            }
        }
        double sendCost = call.intParam("expressType", 1) == 0 || goods >= FREE_SHIPPING ? 0 : SEND_COST;
        double total = Math.max(goods - discount - couponValue - brandCouponValue - pointActivity.get("totalReduceMoney").getAsDouble(), 0) + sendCost;
        preview.add("activitys", activitys);
        preview.add("pointActivity", pointActivity);
        preview.add("pointActity", pointActity);
        preview.add("coupons", coupons);
        preview.add("sortProduct", sortProduct);
        JsonObject priceFlag = new JsonObject();
        priceFlag.addProperty("showMsg", "");
        priceFlag.add("showFlag", showFlag);
        preview.add("showPriseFlag", priceFlag);
        preview.addProperty("discountMoney", discount + couponValue + brandCouponValue);
        preview.addProperty("point", nowPoint);
        preview.addProperty("sendCost", money(sendCost));
        preview.addProperty("totalMoney", money(total));
        preview.addProperty("cartEmpty", false);
        preview.add("details", details);
        if (ticketUsed != null) {
            couponSns.add(ticketUsed);
        }
        preview.add("couponSns", couponSns);
        return preview;
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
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
