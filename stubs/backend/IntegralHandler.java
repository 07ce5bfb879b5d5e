// Backend stand-in: the points endpoints of app.api.ShopApi and app.api.MainApi (daily sign-in with its streak, rules and records, the points balance and history, coupons bought with points).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The seed's dailySign holds the sign-in rules, the points of each day of a streak of up to seven
 * days and the days that also give a coupon; signs holds each sign-in (member, day, the day of the
 * streak it made, points, coupon); pointsRecords the history of each member's points, which every
 * sign-in and exchange adds to. pointCategories are the tabs of the points-to-coupon screen and
 * pointActivities the coupons each tab offers for points; an exchanged coupon joins the member's
 * memberCoupons.
 */
public class IntegralHandler {
    public static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final int STREAK_DAYS = 7;

    private final State state;

    public IntegralHandler(State state) {
        this.state = state;
    }

    public void register(BackendServer server) {
        server.route("/center/activity/getDailysignBase", this::signPage);
        server.route("/center/activity/addDailysignAndSendCoupon", this::sign);
        server.route("/center/activity/getDailysignRule", this::signRule);
        server.route("/center/activity/getDailysignRecord", this::signRecords);
        server.route("/center/member/getIntegral", this::integral);
        server.route("/center/member/selectMemberPointsRecordByParam", this::pointsRecords);
        server.route("/community/activity/getCouponsCategory", this::pointCategories);
        server.route("/community/activity/getAllPointToTicketActivity", this::pointActivities);
        server.route("/community/activity/changeCoupon", this::changeCoupon);
    }

    /**
     * SignBaseBody: body.page holds the seven days of the streak, the days signed first (the
     * latest, today once signed, at the head), and params.isShow the days that give a coupon.
     */
    private Object signPage(Call call) {
        JsonObject member = state.member(call);
        JsonObject reply = new JsonObject();
        reply.addProperty("success", member != null);
        if (member == null) {
            return reply;
        }
        JsonObject last = lastSign(member);
        int streak = streak(last);
        LocalDate lastDay = streak > 0 ? LocalDate.parse(last.get("day").getAsString()) : LocalDate.now().minusDays(1);
        JsonArray days = new JsonArray();
        for (int i = 0; i < STREAK_DAYS; i++) {
            JsonObject day = new JsonObject();
            day.addProperty("day", (i < streak ? lastDay.minusDays(i) : lastDay.plusDays(i - streak + 1)).toString());
            day.addProperty("signed", i < streak);
            days.add(day);
        }
        JsonObject params = new JsonObject();
        params.add("isShow", BackendServer.GSON.toJsonTree(new ArrayList<>(rule().getAsJsonObject("rewards").keySet())));
        JsonObject page = new JsonObject();
        page.add("params", params);
        page.add("list", days);
        JsonObject body = new JsonObject();
        body.add("page", page);
        reply.add("body", body);
        return reply;
    }

    /**
     * Signs the member in for today: BaseResponse of SignBody whose entity is the day of the
     * streak it made (lastTimes), the points it gave and the coupon of a reward day. A second
     * sign-in the same day is refused.
     */
    private Object sign(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.responseError("999", "请先登录");
        }
        JsonObject last = lastSign(member);
        String today = LocalDate.now().toString();
        if (last != null && today.equals(last.get("day").getAsString())) {
            return Replies.responseError("A00001", "今日已签到，明天再来吧");
        }
        int streak = streak(last);
        int lastTimes = streak >= STREAK_DAYS ? 1 : streak + 1;
        int point = rule().getAsJsonArray("points").get(lastTimes - 1).getAsInt();
        JsonObject entity = new JsonObject();
        entity.addProperty("day", today);
        entity.addProperty("signed", true);
        entity.addProperty("lastTimes", lastTimes);
        entity.addProperty("point", point);
        entity.addProperty("couponValue", 0);
        entity.addProperty("couponMinOrderMoney", "");
        entity.addProperty("couponStartDate", "");
        entity.addProperty("couponEndDate", "");
        JsonElement reward = rule().getAsJsonObject("rewards").get(String.valueOf(lastTimes));
        if (reward != null) {
            JsonObject coupon = state.find(state.list("coupons"), "couponSid", reward.getAsString());
            giveCoupon(member, coupon);
            entity.addProperty("couponValue", Call.toInt(coupon.get("amount").getAsString(), 0));
            entity.add("couponMinOrderMoney", coupon.get("minAmount"));
            entity.add("couponStartDate", coupon.get("startTime"));
            entity.add("couponEndDate", coupon.get("endTime"));
        }
        addPoints(member, point, "签到获得积分", null);
        JsonObject record = new JsonObject();
        record.add("memberSid", member.get("memberSid"));
        record.addProperty("day", today);
        record.addProperty("createTime", now());
        record.addProperty("lastTimes", lastTimes);
        record.addProperty("point", point);
        record.add("couponValue", entity.get("couponValue"));
        state.list("signs").add(record);
        JsonObject body = new JsonObject();
        body.add("entity", entity);
        return Replies.response(body);
    }

    private Object signRule(Call call) {
        return Replies.response(rule().getAsJsonArray("rules"));
    }

    /**
     * BaseResponse of SignRecordEntry: page pageNo (from 0) of pageSize of the member's sign-ins,
     * the latest first.
     */
    private Object signRecords(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.responseError("999", "请先登录");
        }
        List<JsonObject> signs = ofMember(state.list("signs"), member);
        JsonObject entry = new JsonObject();
        entry.add("list", page(signs, call.intParam("pageNo", 0), call.intParam("pageSize", 100)));
        return Replies.response(entry);
    }

    /**
     * BaseEntity (code A00000) of the member's IntegralEntry: the points now, and all ever added
     * and taken off.
     */
    private Object integral(Call call) {
        JsonObject member = state.member(call.param("memberId"));
        member = member != null ? member : state.member(call);
        if (member == null) {
            return Replies.entityError("999", "请先登录");
        }
        int added = 0;
        int taken = 0;
        for (JsonObject record : ofMember(state.list("pointsRecords"), member)) {
            int points = record.get("points").getAsInt();
            added += Math.max(points, 0);
            taken -= Math.min(points, 0);
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("memberId", Long.parseLong(member.get("memberSid").getAsString()));
        entry.add("nowPoints", member.get("nowPoint"));
        entry.addProperty("historyAddPoints", added);
        entry.addProperty("historySubPoints", taken);
        JsonObject reply = Replies.entity(entry);
        reply.addProperty("code", Replies.RESPONSE_OK);
        return reply;
    }

    /**
     * BaseEntity (code A00000) of OwnerIntegralRecordEntity: page pageNumber (from 1) of
     * fetchSize of the member's points history, the latest first, and the points now.
     */
    private Object pointsRecords(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.entityError("999", "请先登录");
        }
        List<JsonObject> records = ofMember(state.list("pointsRecords"), member);
        int fetchSize = Math.max(call.intParam("fetchSize", 10), 1);
        int pageNumber = Math.max(call.intParam("pageNumber", 1), 1);
        JsonArray list = page(records, pageNumber - 1, fetchSize);
        for (JsonElement e : list) {
            JsonObject record = e.getAsJsonObject();
            record.add("memberId", record.remove("memberSid"));
        }
        JsonObject page = new JsonObject();
        page.addProperty("fetchSize", fetchSize);
        page.addProperty("pageNumber", pageNumber);
        page.addProperty("pageCount", (records.size() + fetchSize - 1) / fetchSize);
        page.add("list", list);
        JsonObject data = new JsonObject();
        data.add("page", page);
        data.addProperty("nowPoints", member.get("nowPoint").getAsString());
        data.addProperty("success", true);
        JsonObject reply = Replies.entity(data);
        reply.addProperty("code", Replies.RESPONSE_OK);
        return reply;
    }

    /**
     * The tabs of the points-to-coupon screen, read from body.data.list.
     */
    private Object pointCategories(Call call) {
        JsonObject data = new JsonObject();
        data.addProperty("success", true);
        data.add("list", state.list("pointCategories"));
        JsonObject body = new JsonObject();
        body.add("data", data);
        JsonObject reply = new JsonObject();
        reply.add("body", body);
        return reply;
    }

    /**
     * The coupons a tab (ticketFlag) offers for points, of one category when categorySid is sent:
     * success and body.entity.couponArray of OwnerCouponsEntity.
     */
    private Object pointActivities(Call call) {
        String ticketFlag = String.valueOf(call.param("ticketFlag"));
        String categorySid = call.param("categorySid");
        JsonArray coupons = new JsonArray();
        for (JsonElement e : state.list("pointActivities")) {
            JsonObject activity = e.getAsJsonObject();
            boolean inCategory = categorySid == null || categorySid.isEmpty() || categorySid.equals(activity.get("categorySid").getAsString());
            if (ticketFlag.equals(activity.get("ticketFlag").getAsString()) && inCategory) {
                JsonObject coupon = state.find(state.list("coupons"), "couponSid", activity.get("couponSid").getAsString());
                JsonObject item = new JsonObject();
                item.add("sid", activity.get("sid"));
                item.add("name", coupon.get("name"));
                item.add("value", coupon.get("amount"));
                item.add("minOrderMoney", coupon.get("minAmount"));
                item.add("needPoint", activity.get("needPoint"));
                item.add("ticketStartDate", coupon.get("startTime"));
                item.add("ticketEndDate", coupon.get("endTime"));
                item.add("productName", activity.get("ticketFlag"));
                item.add("memo", coupon.get("couponSid"));
                coupons.add(item);
            }
        }
        JsonObject entity = new JsonObject();
        entity.add("couponArray", coupons);
        JsonObject body = new JsonObject();
        body.add("entity", entity);
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.add("body", body);
        return reply;
    }

    /**
     * Exchanges the member's points for the coupon of activity activityId: BooleanEntity. The
     * points the activity asks go off, the coupon joins the member's coupons and its stock goes
     * down.
     */
    private Object changeCoupon(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return result(false, "请先登录");
        }
        JsonObject activity = state.find(state.list("pointActivities"), "sid", String.valueOf(call.intParam("activityId", 0)));
        if (activity == null) {
            return result(false, "活动不存在");
        }
        JsonObject coupon = state.find(state.list("coupons"), "couponSid", activity.get("couponSid").getAsString());
        if (coupon.get("stock").getAsInt() <= 0) {
            return result(false, "优惠券已兑完");
        }
        int needPoint = activity.get("needPoint").getAsInt();
        if (member.get("nowPoint").getAsInt() < needPoint) {
            return result(false, "积分不足，兑换需要" + needPoint + "积分");
        }
        addPoints(member, -needPoint, "积分兑换优惠券", null);
        giveCoupon(member, coupon);
        return result(true, "");
    }

    /**
     * The coupon joins the member's coupons, as the coupon centre keeps them, and leaves the stock.
     */
    private void giveCoupon(JsonObject member, JsonObject coupon) {
        coupon.addProperty("stock", coupon.get("stock").getAsInt() - 1);
        JsonObject owned = new JsonObject();
        owned.addProperty("couponSn", state.newSid("CS"));
        owned.add("memberSid", member.get("memberSid"));
        owned.add("couponSid", coupon.get("couponSid"));
        owned.addProperty("status", "drew");
        owned.addProperty("drawTime", now());
        owned.addProperty("verificationCode", String.valueOf(100000 + Math.abs(owned.get("couponSn").getAsString().hashCode()) % 900000));
        state.list("memberCoupons").add(owned);
    }

    private void addPoints(JsonObject member, int points, String memo, String orderNo) {
        member.addProperty("nowPoint", member.get("nowPoint").getAsInt() + points);
        JsonObject record = new JsonObject();
        record.add("memberSid", member.get("memberSid"));
        record.addProperty("createTime", now());
        record.addProperty("memo", memo);
        record.addProperty("points", points);
        record.addProperty("orderRefundNo", orderNo);
        state.list("pointsRecords").add(record);
    }

    private JsonObject rule() {
        return state.seed.getAsJsonObject("dailySign");
    }

    private JsonObject lastSign(JsonObject member) {
        List<JsonObject> signs = ofMember(state.list("signs"), member);
        return signs.isEmpty() ? null : signs.get(0);
    }

    /**
     * The day of the streak the member's last sign-in made, while the streak holds (signed today
     * or yesterday); 0 once a day was missed.
     */
    private static int streak(JsonObject last) {
        if (last == null || LocalDate.parse(last.get("day").getAsString()).isBefore(LocalDate.now().minusDays(1))) {
            return 0;
        }
        return last.get("lastTimes").getAsInt();
    }

    /**
     * Copies of the member's entries, the latest (createTime, then the one added last) first.
     */
    private static List<JsonObject> ofMember(JsonArray list, JsonObject member) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("memberSid").getAsString().equals(member.get("memberSid").getAsString())) {
                mine.add(0, e.getAsJsonObject().deepCopy());
            }
        }
        mine.sort(Comparator.comparing((JsonObject o) -> o.get("createTime").getAsString()).reversed());
        return mine;
    }

    private static JsonArray page(List<JsonObject> all, int index, int size) {
        JsonArray page = new JsonArray();
        for (int i = index * size; i < Math.min(all.size(), (index + 1) * size); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static JsonObject result(boolean success, String desc) {
        JsonObject result = new JsonObject();
        result.addProperty("success", success);
        result.addProperty("desc", desc);
        return result;
    }

    private static String now() {
        return new SimpleDateFormat(TIME_PATTERN, Locale.CHINA).format(new Date());
    }
}
