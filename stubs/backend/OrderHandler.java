// Backend stand-in: the endpoints of app.api.OrderApi (the new checkout's preview, coupon check and submit, the zero-amount order's confirmation).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class OrderHandler {
    private final State state;

    public OrderHandler(State state) {
        this.state = state;
    }

    public void register(BackendServer server) {
        server.route("/center/noPaymentCallback", this::noPaymentCallback);
        server.route("/center/getActivity", this::reserveOrder);
        server.route("/center/preCart", this::preCart);
        server.route("/center/confirmOrder", this::confirmOrder);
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

    /**
     * BaseResponse of ResponseReserveOrderGroupInfo: the request's products priced as the order
     * would be made (the chosen promotion, or the first one reached when none is named), the
     * delivery address (the named one, else the member's default) or the mall to pick up in, and
     * the member's unused coupons the goods reach or not.
     */
    private Object reserveOrder(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.responseError("C00001", "请先登录");
        }
        JsonObject order = price(call, member);
        if (order.has("error")) {
            return Replies.responseError("C01003", order.get("error").getAsString());
        }
        order.remove("details");
        order.remove("usedCoupon");
        order.remove("goodsMoney");
        return Replies.response(order);
    }

    /**
     * BaseResponse of ResponseCouponsSwitch: the totals again with the coupons the request names.
     */
    private Object preCart(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.responseError("C00001", "请先登录");
        }
        JsonObject order = price(call, member);
        if (order.has("error")) {
            return Replies.responseError("C01003", order.get("error").getAsString());
        }
        JsonObject result = new JsonObject();
        for (String field : Arrays.asList("totalMoney", "sendCost", "couponSendCost", "discountMoney", "point", "subPoint", "usedCoupon", "grouponCouponSn", "freeShippingCouponSn")) {
            result.add(field, order.get(field));
        }
        return Replies.response(result);
    }

    /**
     * BaseResponse of OrderInfo: makes the order waiting for payment from the request's products
     * (with its coupons, which it uses, and invoice), takes them out of stock and out of the
     * member's cart. A delivery order needs one of the member's addresses.
     */
    private Object confirmOrder(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.responseError("C00001", "请先登录");
        }
        String memberSid = member.get("memberSid").getAsString();
        JsonObject address = state.find(state.list("addresses"), "sid", call.param("addressId"));
        if (call.intParam("expressType", 1) == 1 && (address == null || !address.get("memberSid").getAsString().equals(memberSid))) {
            return Replies.responseError("C01004", "请选择收货地址");
        }
        JsonObject priced = price(call, member);
        if (priced.has("error")) {
            return Replies.responseError("C01003", priced.get("error").getAsString());
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", state.newSid("O" + System.currentTimeMillis()));
        order.addProperty("memberSid", memberSid);
        order.addProperty("status", "waitPay");
        order.addProperty("state", 1);
        order.addProperty("stateDesc", "待付款");
        order.add("orderMoney", priced.get("totalMoney"));
        order.add("totalMoney", priced.get("totalMoney"));
        order.add("freight", priced.get("sendCost"));
        order.add("discountMoney", priced.get("discountMoney"));
        order.addProperty("createdAt", System.currentTimeMillis());
        order.add("addressId", call.params.get("addressId"));
        order.add("couponSns", priced.get("usedCoupon"));
        CouponHandler.use(state, priced.getAsJsonArray("usedCoupon"));
        for (String field : Arrays.asList("invoiceType", "invoiceName", "invoiceDesc", "invoiceTaxpayerId", "invoicePhone", "invoiceEmail")) {
            order.add(field, call.params.get(field));
        }
        order.add("orderDetails", priced.get("details"));
        for (JsonElement detail : order.getAsJsonArray("orderDetails")) {
            String skuSid = detail.getAsJsonObject().get("proDetailSid").getAsString();
            JsonObject sku = state.find(state.productOfSku(skuSid).getAsJsonArray("skus"), "proDetailSid", skuSid);
            sku.addProperty("stock", sku.get("stock").getAsInt() - detail.getAsJsonObject().get("count").getAsInt());
            state.cart(memberSid).remove(state.find(state.cart(memberSid), "proDetailSid", skuSid));
        }
        state.list("orders").add(order);
        JsonObject bean = new JsonObject();
        bean.add("orderNo", order.get("orderNo"));
        bean.addProperty("memberSid", Integer.parseInt(memberSid));
        bean.add("saleMoneySum", priced.get("goodsMoney"));
        bean.add("needSaleMoneySum", priced.get("totalMoney"));
        bean.add("discountMoney", priced.get("discountMoney"));
        bean.addProperty("sendCost", (int) priced.get("sendCost").getAsDouble());
        bean.addProperty("orderStatus", 1);
        bean.addProperty("orderStatusDesc", "待付款");
        JsonObject result = new JsonObject();
        result.add("orderNo", order.get("orderNo"));
        result.addProperty("success", true);
        result.add("order", bean);
        return Replies.response(result);
    }

    /**
     * ResponseReserveOrderGroupInfo of the request, plus the order's lines in "details", the
     * goods' own amount in "goodsMoney" and the coupon numbers it used in "usedCoupon"; or "error"
     * when a product is unknown or short of stock.
     */
    private JsonObject price(Call call, JsonObject member) {
        JsonObject order = new JsonObject();
        int expressType = call.intParam("expressType", 1);
        JsonArray cartProducts = new JsonArray();
        JsonArray details = new JsonArray();
        JsonObject brandTotals = new JsonObject();
        double goods = 0;
        double promotion = 0;
        JsonElement products = call.params.get("products");
        for (JsonElement p : products == null || !products.isJsonArray() ? new JsonArray() : products.getAsJsonArray()) {
            JsonObject param = p.getAsJsonObject();
            String skuSid = param.get("proDetailSid").getAsString();
            JsonObject product = state.productOfSku(skuSid);
            int num = param.has("num") ? param.get("num").getAsInt() : 1;
            if (product == null) {
                order.addProperty("error", "商品不存在");
                return order;
            }
            JsonObject sku = state.find(product.getAsJsonArray("skus"), "proDetailSid", skuSid);
            if (num < 1 || num > sku.get("stock").getAsInt()) {
                order.addProperty("error", product.get("name").getAsString() + " 库存不足");
                return order;
            }
            double subtotal = Double.parseDouble(product.get("price").getAsString()) * num;
            goods += subtotal;
            String brandSid = product.get("brandSid").getAsString();
            brandTotals.addProperty(brandSid, (brandTotals.has(brandSid) ? brandTotals.get(brandSid).getAsDouble() : 0) + subtotal);
            // No activitySid (the first request) takes the first promotion reached; "" or "-1" takes none.
            String chosen = param.has("activitySid") && !param.get("activitySid").isJsonNull() ? param.get("activitySid").getAsString() : null;
            JsonArray promotions = new JsonArray();
            boolean promoted = false;
            for (JsonElement c : state.list("campaigns")) {
                JsonObject campaign = c.getAsJsonObject();
                if (!campaign.get("productSid").getAsString().equals(product.get("productSid").getAsString())) {
                    continue;
                }
                boolean reached = subtotal >= Double.parseDouble(campaign.get("threshold").getAsString());
                boolean used = reached && (chosen == null ? !promoted : campaign.get("campaignSid").getAsString().equals(chosen));
                if (used) {
                    promoted = true;
                    promotion += Double.parseDouble(campaign.get("reduce").getAsString());
                }
                JsonObject info = new JsonObject();
                info.addProperty("sid", campaign.get("campaignSid").getAsString());
                info.add("name", campaign.get("goodMsg"));
                info.add("goodMsg", campaign.get("goodMsg"));
                info.addProperty("used", used);
                promotions.add(info);
            }
            JsonObject category = state.find(state.list("categories"), "categorySid", product.get("categorySid").getAsString());
            JsonObject brand = state.find(state.list("brands"), "brandSid", brandSid);
            JsonObject info = new JsonObject();
            info.add("sid", product.get("productSid"));
            info.addProperty("detailSid", skuSid);
            info.add("name", product.get("name"));
            info.addProperty("pic", call.url(product.get("picture").getAsString()));
            info.add("category", category == null ? null : category.get("name"));
            info.add("categorySid", product.get("categorySid"));
            info.add("brand", brand == null ? null : brand.get("brandName"));
            info.addProperty("brandSid", brandSid);
            info.addProperty("erpBrandSid", brandSid);
            info.add("shopSid", product.get("shopSid"));
            info.addProperty("sku", skuSid);
            info.add("currentPrice", product.get("price"));
            info.add("promotionPrice", product.get("price"));
            info.add("originalPrice", product.get("originalPrice"));
            info.add("supplySid", product.get("supplySid"));
            info.addProperty("qty", num);
            info.addProperty("expressType", expressType);
            info.addProperty("showPriceFlag", 0);
            info.addProperty("specName", "颜色");
            info.add("colorName", sku.get("color"));
            info.addProperty("unitName", "尺码");
            info.add("sizeName", sku.get("size"));
            info.add("promotions", promotions);
            info.add("coupons", new JsonArray());
            cartProducts.add(info);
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
            detail.addProperty("brandSid", brandSid);
            detail.addProperty("supplyInfoSid", Long.parseLong(product.get("supplySid").getAsString()));
            details.add(detail);
        }
        if (cartProducts.size() == 0) {
            order.addProperty("error", "请选择商品");
            return order;
        }
        // The member's own unused coupons (CouponHandler.unused): an order coupon counts on all
        // the goods, a brand coupon on that brand's; the ones the request names in ticketSn are
        // taken off when their goods reach the threshold.
        List<String> chosenSns = Arrays.asList(String.valueOf(call.param("ticketSn")).split(","));
        JsonArray available = new JsonArray();
        JsonArray unAvailable = new JsonArray();
        JsonArray usedCoupon = new JsonArray();
        double couponMoney = 0;
        for (JsonElement e : CouponHandler.unused(state, member)) {
            JsonObject c = e.getAsJsonObject();
            String brandSid = c.get("brandSid").getAsString();
            double reach = brandSid.isEmpty() ? goods : brandTotals.has(brandSid) ? brandTotals.get(brandSid).getAsDouble() : -1;
            if (reach < 0) {
                continue;
            }
            String sid = c.get("couponSid").getAsString();
            String sn = c.get("couponSn").getAsString();
            boolean usable = reach >= Double.parseDouble(c.get("minAmount").getAsString());
            boolean selected = usable && chosenSns.contains(sn);
            JsonObject coupon = new JsonObject();
            coupon.addProperty("sid", sid);
            coupon.addProperty("couponSn", sn);
            coupon.add("couponName", c.get("name"));
            coupon.add("faceValue", c.get("amount"));
            coupon.add("thresholdValue", c.get("minAmount"));
            coupon.add("availableStartTime", c.get("startTime"));
            coupon.add("availableEndTime", c.get("endTime"));
            coupon.addProperty("amortizationType", 0);
            coupon.addProperty("selected", selected);
            (usable ? available : unAvailable).add(coupon);
            if (selected) {
                couponMoney += Double.parseDouble(c.get("amount").getAsString());
                usedCoupon.add(sn);
            }
            // Each product lists the kinds (sid) of the usable coupons that count on it, once.
            for (JsonElement product : usable ? cartProducts : new JsonArray()) {
                JsonArray kinds = product.getAsJsonObject().getAsJsonArray("coupons");
                if ((brandSid.isEmpty() || brandSid.equals(product.getAsJsonObject().get("brandSid").getAsString()))
                        && !kinds.contains(new JsonPrimitive(sid))) {
                    kinds.add(sid);
                }
            }
        }
        JsonObject coupons = new JsonObject();
        coupons.add("availableCoupons", available);
        coupons.add("unAvailableCoupons", unAvailable);
        coupons.add("grouponCoupons", new JsonArray());
        coupons.add("freeShippingCoupons", new JsonArray());
        double sendCost = expressType != 1 || goods >= RefundPayHandler.FREE_SHIPPING ? 0 : RefundPayHandler.SEND_COST;
        order.add("cartProducts", cartProducts);
        order.add("address", expressType == 1 ? deliveryAddress(call, member) : pickupMall(cartProducts));
        order.addProperty("totalMoney", money(Math.max(goods - promotion - couponMoney, 0) + sendCost));
        order.addProperty("goodsMoney", money(goods));
        order.addProperty("sendCost", money(sendCost));
        order.addProperty("couponSendCost", money(0));
        order.addProperty("discountMoney", money(promotion + couponMoney));
        order.add("point", member.get("nowPoint"));
        order.addProperty("subPoint", 0);
        order.addProperty("couponUsedType", false);
        order.add("coupons", coupons);
        order.add("usedCoupon", usedCoupon);
        order.addProperty("grouponCouponSn", "");
        order.addProperty("freeShippingCouponSn", "");
        order.add("details", details);
        return order;
    }

    /**
     * AddressInfo of the member's address the request names, else of the default one (status
     * "1"), else null.
     */
    private JsonObject deliveryAddress(Call call, JsonObject member) {
        JsonObject chosen = null;
        for (JsonElement a : state.list("addresses")) {
            JsonObject address = a.getAsJsonObject();
            if (!address.get("memberSid").getAsString().equals(member.get("memberSid").getAsString())) {
                continue;
            }
            if (address.get("sid").getAsString().equals(call.param("addressId"))) {
                chosen = address;
                break;
            }
            if (chosen == null && "1".equals(address.get("status").getAsString())) {
                chosen = address;
            }
        }
        if (chosen == null) {
            return null;
        }
        JsonObject info = new JsonObject();
        info.add("sid", chosen.get("sid"));
        info.add("name", chosen.get("recipientName"));
        info.add("mobile", chosen.get("mobile"));
        info.add("province", chosen.get("province"));
        info.add("provinceSid", chosen.get("provinceSid"));
        info.add("city", chosen.get("city"));
        info.add("citySid", chosen.get("citySid"));
        info.add("county", chosen.get("county"));
        info.add("detail", chosen.get("address"));
        info.add("postcode", chosen.get("mailCode"));
        info.add("memberSid", chosen.get("memberSid"));
        return info;
    }

    /**
     * The mall the goods are picked up in, named as the order shows it.
     */
    private JsonObject pickupMall(JsonArray cartProducts) {
        String shopSid = cartProducts.get(0).getAsJsonObject().get("shopSid").getAsString();
        JsonObject mall = state.find(state.list("malls"), "sid", shopSid);
        JsonObject info = new JsonObject();
        info.addProperty("sid", shopSid);
        info.add("name", mall == null ? new JsonPrimitive("门店自提") : new JsonPrimitive("门店自提：" + mall.get("shopName").getAsString()));
        return info;
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
