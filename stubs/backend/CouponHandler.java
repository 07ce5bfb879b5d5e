// Backend stand-in: the endpoints of app.api.CouponApi (coupon centre by activity and category, claim or exchange for points, the member's coupons by status).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The seed's coupons are the templates; couponCenter offers some of them in the centre (activity
 * type, category, show type, how many one member may hold); memberCoupons holds the coupons each
 * member has, with their status (drew, used) and own sn and verification code. A drew coupon past
 * its end time is expired.
 */
public class CouponHandler {
    /**
     * BaseResponseV3 code of a coupon the member may not claim again (or none left), whose count
     * the app then shows as 0.
     */
    public static final int NONE_LEFT = 13400001;
    public static final int SHORT_OF_POINTS = 13400002;
    public static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private final State state;

    public CouponHandler(State state) {
        this.state = state;
    }

    public void register(BackendServer server) {
        server.route("/center/coupon/center/tab/", this::categories);
        server.route("/center/coupon/center/exchange", this::exchange);
        server.route("/center/coupon/center/", this::centre);
        server.route("/center/myCoupons", this::myCoupons);
    }

    /**
     * BaseResponseV3 of the category tabs of an activity: 全部 (0) and the top categories.
     */
    private Object categories(Call call) {
        JsonArray tabs = new JsonArray();
        tabs.add(tab(0, "全部"));
        for (JsonElement e : state.list("categories")) {
            JsonObject category = e.getAsJsonObject();
            if (category.get("parentSid").getAsString().isEmpty()) {
                tabs.add(tab(Integer.parseInt(category.get("categorySid").getAsString()), category.get("name").getAsString()));
            }
        }
        return Replies.v3(tabs);
    }

    /**
     * BaseResponseV3 of a BasePageResult of PointCouponsInfo: the centre's coupons of
     * {activityType}/{category}/{pageNum}/{pageSize}; category 0 or -1 is every category. count
     * is how many more the member logged in may claim.
     */
    private Object centre(Call call) {
        String[] parts = call.tailParts();
        String activityType = parts[0];
        int category = Call.toInt(parts[1], 0);
        int pageNum = Math.max(Call.toInt(parts[2], 1), 1);
        int pageSize = Math.max(Call.toInt(parts[3], 20), 1);
        JsonObject member = state.member(call);
        JsonArray all = new JsonArray();
        for (JsonElement e : state.list("couponCenter")) {
            JsonObject offer = e.getAsJsonObject();
            boolean inCategory = category <= 0 || String.valueOf(category).equals(offer.get("categorySid").getAsString());
            if (activityType.equals(offer.get("activityType").getAsString()) && inCategory) {
                all.add(pointCoupon(offer, member));
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            list.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.addProperty("totalCount", all.size());
        page.addProperty("pageTotal", (all.size() + pageSize - 1) / pageSize);
        return Replies.v3(page);
    }

    /**
     * Claims the coupon of the offer activitySid for the member logged in, paying its points when
     * it is exchanged for points: BaseResponseV3 of the offer with its new count.
     */
    private Object exchange(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.v3Error(Replies.V3_ERROR, "请先登录");
        }
        JsonObject offer = state.find(state.list("couponCenter"), "promotionSid", String.valueOf(call.param("activitySid")));
        if (offer == null || !offer.get("couponSid").getAsString().equals(call.param("couponSid"))) {
            return Replies.v3Error(Replies.V3_ERROR, "优惠券不存在");
        }
        JsonObject coupon = template(offer);
        if (count(offer, member) <= 0) {
            return Replies.v3Error(NONE_LEFT, coupon.get("stock").getAsInt() <= 0 ? "优惠券已领完" : "您已领取过该优惠券");
        }
        int points = coupon.get("needPoint").getAsInt();
        int nowPoint = member.has("nowPoint") ? member.get("nowPoint").getAsInt() : 0;
        if (nowPoint < points) {
            return Replies.v3Error(SHORT_OF_POINTS, "积分不足，兑换需要" + points + "积分");
        }
        member.addProperty("nowPoint", nowPoint - points);
        coupon.addProperty("stock", coupon.get("stock").getAsInt() - 1);
        JsonObject owned = new JsonObject();
        owned.addProperty("couponSn", state.newSid("CS"));
        owned.add("memberSid", member.get("memberSid"));
        owned.add("couponSid", coupon.get("couponSid"));
        owned.addProperty("status", "drew");
        owned.addProperty("drawTime", new SimpleDateFormat(TIME_PATTERN, Locale.CHINA).format(new Date()));
        owned.addProperty("verificationCode", String.valueOf(100000 + Math.abs(owned.get("couponSn").getAsString().hashCode()) % 900000));
        state.list("memberCoupons").add(owned);
        return Replies.v3(pointCoupon(offer, member));
    }

    /**
     * BaseResponse (code A00000) of the MyCouponsInfo of the member (memberSid, else the one logged
     * in) whose status is itemUseStatus: drew, used or expired.
     */
    private Object myCoupons(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.responseError("999", "请先登录");
        }
        String wanted = call.param("itemUseStatus");
        JsonArray list = new JsonArray();
        for (JsonElement e : state.list("memberCoupons")) {
            JsonObject owned = e.getAsJsonObject();
            if (!owned.get("memberSid").getAsString().equals(member.get("memberSid").getAsString())) {
                continue;
            }
            JsonObject coupon = state.find(state.list("coupons"), "couponSid", owned.get("couponSid").getAsString());
            JsonObject offer = state.find(state.list("couponCenter"), "couponSid", owned.get("couponSid").getAsString());
            String end = owned.has("endTime") ? owned.get("endTime").getAsString() : coupon.get("endTime").getAsString();
            String status = owned.get("status").getAsString();
            if ("drew".equals(status) && parse(end) < System.currentTimeMillis()) {
                status = "expired";
            }
            if (wanted != null && !wanted.isEmpty() && !wanted.equals(status)) {
                continue;
            }
            JsonObject info = details(coupon, offer);
            info.add("couponSn", owned.get("couponSn"));
            info.add("verificationCode", owned.get("verificationCode"));
            info.add("drawTime", owned.get("drawTime"));
            info.addProperty("itemUseStatus", status);
            info.add("availableStartTime", coupon.get("startTime"));
            info.addProperty("availableEndTime", end);
            list.add(info);
        }
        return Replies.response(list);
    }

    /**
     * A PointCouponsInfo: the coupon of the offer, claimed (couponCenterItemType 0) or exchanged
     * for points (1).
     */
    private JsonObject pointCoupon(JsonObject offer, JsonObject member) {
        JsonObject coupon = template(offer);
        JsonObject info = details(coupon, offer);
        info.add("couponSid", coupon.get("couponSid"));
        info.add("promotionSid", offer.get("promotionSid"));
        info.addProperty("couponCenterItemType", coupon.get("needPoint").getAsInt() > 0 ? 1 : 0);
        info.add("points", coupon.get("needPoint"));
        info.addProperty("count", count(offer, member));
        info.add("startDrawTime", coupon.get("startTime"));
        info.add("endDrawTime", coupon.get("endTime"));
        info.add("restGenerateOfStock", coupon.get("stock"));
        return info;
    }

    /**
     * The fields a coupon shows wherever it is listed (CouponsInfo).
     */
    private JsonObject details(JsonObject coupon, JsonObject offer) {
        JsonObject info = new JsonObject();
        info.add("sid", coupon.get("couponSid"));
        info.add("couponName", coupon.get("name"));
        info.add("faceValue", coupon.get("amount"));
        info.add("thresholdValue", coupon.get("minAmount"));
        info.add("showType", offer.get("showType"));
        info.add("isOffLine", offer.get("isOffLine"));
        info.add("channels", offer.get("channels"));
        info.add("couponDesc", offer.get("couponDesc"));
        info.add("shopinAmortizationRatio", offer.get("shopinAmortizationRatio"));
        return info;
    }

    /**
     * How many more of the offer's coupon the member may claim: the offer's limit less those the
     * member holds, and no more than the stock; 0 without a member.
     */
    private int count(JsonObject offer, JsonObject member) {
        if (member == null) {
            return 0;
        }
        int held = 0;
        for (JsonElement e : state.list("memberCoupons")) {
            JsonObject owned = e.getAsJsonObject();
            if (owned.get("memberSid").getAsString().equals(member.get("memberSid").getAsString())
                    && owned.get("couponSid").getAsString().equals(offer.get("couponSid").getAsString())) {
                held++;
            }
        }
        return Math.max(Math.min(offer.get("perMember").getAsInt() - held, template(offer).get("stock").getAsInt()), 0);
    }

    private JsonObject template(JsonObject offer) {
        return state.find(state.list("coupons"), "couponSid", offer.get("couponSid").getAsString());
    }

    private static JsonObject tab(int value, String text) {
        JsonObject tab = new JsonObject();
        tab.addProperty("value", value);
        tab.addProperty("text", text);
        return tab;
    }

    /**
     * The member's coupons that can still be used (drew, not past their end), each as a copy of
     * its template with the coupon's own couponSn and endTime.
     */
    static JsonArray unused(State state, JsonObject member) {
        JsonArray held = new JsonArray();
        for (JsonElement e : state.list("memberCoupons")) {
            JsonObject owned = e.getAsJsonObject();
            JsonObject c = state.find(state.list("coupons"), "couponSid", owned.get("couponSid").getAsString()).deepCopy();
            String end = owned.has("endTime") ? owned.get("endTime").getAsString() : c.get("endTime").getAsString();
            if (owned.get("memberSid").getAsString().equals(member.get("memberSid").getAsString())
                    && "drew".equals(owned.get("status").getAsString()) && parse(end) >= System.currentTimeMillis()) {
                c.add("couponSn", owned.get("couponSn"));
                c.addProperty("endTime", end);
                held.add(c);
            }
        }
        return held;
    }

    /**
     * Marks the member coupons of these couponSns used, as an order that takes them off does.
     */
    static void use(State state, JsonArray couponSns) {
        for (JsonElement sn : couponSns) {
            state.find(state.list("memberCoupons"), "couponSn", sn.getAsString()).addProperty("status", "used");
        }
    }

    static long parse(String time) {
        try {
            return new SimpleDateFormat(TIME_PATTERN, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return Long.MAX_VALUE;
        }
    }
}
