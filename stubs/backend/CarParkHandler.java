// Backend stand-in: the endpoints of app.api.CarParkApi (parks, the member's cars and points, parking fees, WeChat payment of a fee, parking tickets for points or spending) and WeChat pay's notice of a paid fee.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * parks: the car parks of each shop with the fee of each started quarter of an hour;
 * parkActivityTypes and parkActivities: the ticket offers of a park, for points (ruleType 2) or
 * for the day's spending (ruleType 1), each worth discountAmount; memberCars: the plates each
 * member bound; parkOrders: the cars in a park (orderStatus 0 in, 1 paid, 2 out), the seed gives
 * their entry as minutes before the start; carTickets: the tickets members received, good on the
 * day of receipt for their car, one of them taken off a fee (the one the member picks, else the
 * largest); parkPayments: the WeChat payments of fees. Replies are BaseResponse.
 */
public class CarParkHandler {
    public static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DAY_PATTERN = "yyyy-MM-dd";
    public static final long MINUTE = 60 * 1000L;
    /**
     * After paying, a car has this long to leave.
     */
    public static final long LEAVE_MINUTES = 15;
    public static final String PLATE = "[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z][A-HJ-NP-Z0-9]{5,6}";
    /**
     * BaseResponseCode: the exchange is refused (short of points or spending); the fee needs no
     * payment; the order changed (no unpaid order for the car).
     */
    public static final String EXCHANGE_FAILED = "A00002";
    public static final String NOTHING_TO_PAY = "A00003";
    public static final String ORDER_CHANGED = "A00004";
    public static final String ERROR = "A00001";
    public static final String APP_ID = "wx0standin0parking";
    /**
     * What a paid order keeps of its fee.
     */
    public static final List<String> PAID_FEE = Arrays.asList("orderMoney", "discountMoney", "paymentMoney", "time");

    private final State state;

    public CarParkHandler(State state) {
        this.state = state;
    }

    public void register(BackendServer server) {
        server.route("/park/parkList", this::parkList);
        server.route("/park/activityType", this::activityTypes);
        server.route("/park/activityList", this::activityList);
        server.route("/park/car/bind", this::bindCar);
        server.route("/park/car/ticket", this::receiveTicket);
        server.route("/car/memberCar", this::memberCar);
        server.route("/fee/parkFee", this::parkFee);
        server.route("/fee/sign", this::sign);
        server.route("/park/fee/paymentStatus", this::paymentStatus);
        server.route("/fee/notify", this::payNotify);
    }

    /**
     * The parks of the shop shopSid.
     */
    private Object parkList(Call call) {
        JsonArray parks = new JsonArray();
        for (JsonElement e : state.list("parks")) {
            JsonObject park = e.getAsJsonObject();
            if (park.get("shopSid").getAsString().equals(call.param("shopSid"))) {
                JsonObject info = new JsonObject();
                for (String key : Arrays.asList("sid", "shopSid", "parkName", "parkDesc")) {
                    info.add(key, park.get(key));
                }
                parks.add(info);
            }
        }
        return Replies.response(parks);
    }

    private Object activityTypes(Call call) {
        return Replies.response(ofPark(state.list("parkActivityTypes"), call.param("parkSid")));
    }

    /**
     * The park's offers of one activity type; joinFlag 2 for an offer the member received today,
     * 1 for one the member can pay, else 0.
     */
    private Object activityList(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.responseError(ERROR, "请先登录");
        }
        JsonArray activities = new JsonArray();
        for (JsonElement e : ofPark(state.list("parkActivities"), call.param("parkSid"))) {
            JsonObject activity = e.getAsJsonObject().deepCopy();
            if (!activity.get("activityTypeSid").getAsString().equals(call.param("activityTypeSid"))) {
                continue;
            }
            int joinFlag = receivedToday(member, activity) ? 2 : affordable(member, activity) ? 1 : 0;
            activity.addProperty("joinFlag", joinFlag);
            activity.remove("discountAmount");
            activities.add(activity);
        }
        return Replies.response(activities);
    }

    /**
     * Binds a plate to the member: a Chinese plate (province, letter, five or six letters or
     * digits, no I or O) not bound yet.
     */
    private Object bindCar(Call call) {
        JsonObject member = state.member(call);
        String plate = call.param("carNumber");
        if (member == null) {
            return Replies.responseError(ERROR, "请先登录");
        }
        if (plate == null || !plate.matches(PLATE)) {
            return Replies.responseError(ERROR, "车牌号格式不正确");
        }
        for (JsonElement car : cars(member)) {
            if (car.getAsJsonObject().get("carNumber").getAsString().equals(plate)) {
                return Replies.responseError(ERROR, "该车牌已绑定");
            }
        }
        JsonObject car = new JsonObject();
        car.add("memberSid", member.get("memberSid"));
        car.addProperty("carNumber", plate);
        car.addProperty("defaultFlag", call.intParam("defaultFlag", 0));
        state.list("memberCars").add(car);
        return Replies.response(plate);
    }

    /**
     * ParkingLotDetailsInfo: the member's cars and points.
     */
    private Object memberCar(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.responseError(ERROR, "请先登录");
        }
        JsonArray cars = new JsonArray();
        for (JsonElement e : cars(member)) {
            JsonObject car = new JsonObject();
            car.add("carNumber", e.getAsJsonObject().get("carNumber"));
            car.add("defaultFlag", e.getAsJsonObject().get("defaultFlag"));
            cars.add(car);
        }
        JsonObject memberInfo = new JsonObject();
        memberInfo.add("memberSid", member.get("memberSid"));
        memberInfo.addProperty("points", points(member));
        JsonObject details = new JsonObject();
        details.add("carInfo", cars);
        details.add("memberInfo", memberInfo);
        return Replies.response(details);
    }

    /**
     * A parking ticket of the offer activityInfoSid for the member's car, paid with points or
     * given for the day's spending; one a day from each offer.
     */
    private Object receiveTicket(Call call) {
        JsonObject member = state.member(call);
        if ("GET".equals(call.exchange.getRequestMethod())) {
            return carTickets(call, member);
        }
        JsonObject activity = state.find(state.list("parkActivities"), "sid", call.param("activityInfoSid"));
        if (member == null) {
            return Replies.responseError(ERROR, "请先登录");
        }
        if (activity == null || !activity.get("parkSid").getAsString().equals(call.param("parkSid"))) {
            return Replies.responseError(ERROR, "活动不存在");
        }
        if (receivedToday(member, activity)) {
            return Replies.responseError(ERROR, "今天已领取过该停车券");
        }
        if (!affordable(member, activity)) {
            return Replies.responseError(EXCHANGE_FAILED, activity.get("ruleType").getAsInt() == 2 ? "积分不足" : "消费金额不足");
        }
        if (activity.get("ruleType").getAsInt() == 2) {
            member.addProperty("nowPoint", points(member) - restrict(activity).intValue());
        }
        long now = System.currentTimeMillis();
        JsonObject ticket = new JsonObject();
        ticket.addProperty("sid", state.newSid("4"));
        ticket.addProperty("ticketSn", "T" + now + ticket.get("sid").getAsString());
        ticket.add("memberSid", member.get("memberSid"));
        ticket.addProperty("carNumber", call.param("carNumber"));
        ticket.addProperty("parkSid", Integer.parseInt(activity.get("parkSid").getAsString()));
        ticket.add("ticketType", activity.get("ruleType"));
        ticket.add("desc", activity.get("activityTitle"));
        ticket.addProperty("receiveTime", format(now, TIME_PATTERN));
        ticket.addProperty("effectiveTime", format(now, DAY_PATTERN));
        ticket.addProperty("status", "unused");
        ticket.add("activitySid", activity.get("sid"));
        ticket.add("amount", activity.get("discountAmount"));
        state.list("carTickets").add(ticket);
        JsonObject reply = ticket.deepCopy();
        reply.remove("memberSid");
        reply.remove("activitySid");
        reply.remove("amount");
        return Replies.response(reply);
    }

    /**
     * The tickets the member received for the car.
     */
    private Object carTickets(Call call, JsonObject member) {
        JsonArray tickets = new JsonArray();
        for (JsonElement e : state.list("carTickets")) {
            JsonObject ticket = e.getAsJsonObject();
            if (member != null && ticket.get("memberSid").equals(member.get("memberSid"))
                    && ticket.get("carNumber").getAsString().equals(call.param("carNumber"))) {
                tickets.add(ticket);
            }
        }
        return Replies.response(tickets);
    }

    /**
     * CarParkOrderInfo of the cars (carNumber lists them with commas) that are in the park and
     * have not left.
     */
    private Object parkFee(Call call) {
        List<String> plates = Arrays.asList(String.valueOf(call.param("carNumber")).split(","));
        JsonArray orders = new JsonArray();
        for (JsonElement e : ofPark(state.list("parkOrders"), call.param("parkSid"))) {
            JsonObject order = e.getAsJsonObject();
            if (plates.contains(order.get("carNumber").getAsString()) && order.get("orderStatus").getAsInt() != 2) {
                orders.add(orderInfo(order));
            }
        }
        return Replies.response(orders);
    }

    /**
     * OrderSignInfo for WeChat pay of the car's fee, less the ticket ticketSid names (with none, the
     * one the order info takes off); a fee the ticket covers is paid at once (A00003), a car
     * without an unpaid order gets A00004.
     */
    private Object sign(Call call) {
        JsonObject order = null;
        for (JsonElement e : ofPark(state.list("parkOrders"), call.param("parkSid"))) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("carNumber").getAsString().equals(call.param("carNumber")) && o.get("orderStatus").getAsInt() == 0) {
                order = o;
            }
        }
        if (state.member(call) == null || order == null) {
            return Replies.responseError(ORDER_CHANGED, "订单已变化，请刷新");
        }
        JsonObject ticket = ticket(order, call.param("ticketSid"));
        String ticketSid = ticket == null ? "" : ticket.get("sid").getAsString();
        JsonObject info = orderInfo(order, ticket);
        long now = System.currentTimeMillis();
        if (new BigDecimal(info.get("paymentMoney").getAsString()).signum() == 0) {
            pay(order, info, ticketSid, now);
            return Replies.responseError(NOTHING_TO_PAY, "停车券已抵扣全部费用");
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("outTradeNo", state.newSid("5"));
        payment.add("orderSid", order.get("orderSid"));
        payment.add("amount", info.get("paymentMoney"));
        payment.addProperty("paymentType", call.intParam("paymentType", 1));
        payment.addProperty("ticketSid", ticketSid);
        for (String key : PAID_FEE) {
            payment.add(key, info.get(key));
        }
        payment.addProperty("status", "unpaid");
        state.list("parkPayments").add(payment);
        JsonObject sign = new JsonObject();
        sign.addProperty("appid", APP_ID);
        sign.addProperty("noncestr", Long.toHexString(now));
        sign.add("outTradeNo", payment.get("outTradeNo"));
        sign.addProperty("package", "Sign=WXPay");
        sign.addProperty("partnerid", "1900000109");
        sign.addProperty("prepayid", "wx" + now + payment.get("outTradeNo").getAsString());
        sign.addProperty("timestamp", String.valueOf(now / 1000));
        sign.addProperty("sign", md5(sign.toString()));
        return Replies.response(sign);
    }

    /**
     * CarOrderStatusInfo of a payment: status 1 once paid, with the time by which the car must
     * leave; -1 while unpaid.
     */
    private Object paymentStatus(Call call) {
        JsonObject payment = state.find(state.list("parkPayments"), "outTradeNo", call.param("outOrderNo"));
        if (payment == null) {
            return Replies.responseError(ERROR, "支付单不存在");
        }
        boolean paid = "paid".equals(payment.get("status").getAsString());
        JsonObject status = new JsonObject();
        status.add("outOrderNo", payment.get("outTradeNo"));
        status.addProperty("status", paid ? 1 : -1);
        status.addProperty("time", paid ? payment.get("paidTime").getAsLong() + LEAVE_MINUTES * MINUTE : 0);
        return Replies.response(status);
    }

    /**
     * WeChat pay's notice that the payment outTradeNo was paid: the order is paid with the fee the
     * payment was signed for, and its ticket is used.
     */
    private Object payNotify(Call call) {
        JsonObject payment = state.find(state.list("parkPayments"), "outTradeNo", call.param("outTradeNo"));
        if (payment == null) {
            return Replies.responseError(ERROR, "支付单不存在");
        }
        long now = System.currentTimeMillis();
        payment.addProperty("status", "paid");
        payment.addProperty("paidTime", now);
        JsonObject order = state.find(state.list("parkOrders"), "orderSid", payment.get("orderSid").getAsString());
        pay(order, payment, payment.get("ticketSid").getAsString(), now);
        return Replies.response(payment.get("outTradeNo"));
    }

    /**
     * Freezes the fee (the PAID_FEE of paid) as the order's, paid now, and uses the ticket it took off.
     */
    private void pay(JsonObject order, JsonObject paid, String ticketSid, long now) {
        for (String key : PAID_FEE) {
            order.add(key, paid.get(key));
        }
        JsonObject ticket = state.find(state.list("carTickets"), "sid", ticketSid);
        if (ticket != null) {
            ticket.addProperty("status", "used");
        }
        order.addProperty("orderStatus", 1);
        order.addProperty("paymentTime", now);
    }

    /**
     * CarParkOrderInfo: an unpaid order is charged per started quarter of an hour since entry,
     * less the largest of the car's tickets of the day, which it lists; a paid one keeps what it paid.
     */
    private JsonObject orderInfo(JsonObject order) {
        return orderInfo(order, ticket(order, ""));
    }

    /**
     * CarParkOrderInfo with the ticket taken (none when null) off an unpaid order's fee.
     */
    private JsonObject orderInfo(JsonObject order, JsonObject taken) {
        long now = System.currentTimeMillis();
        if (!order.has("enterTime")) {
            order.addProperty("enterTime", now - order.get("enterMinutesAgo").getAsLong() * MINUTE);
        }
        JsonObject info = new JsonObject();
        info.add("carNumber", order.get("carNumber"));
        info.add("parkSid", order.get("parkSid"));
        info.add("otherOrderNumber", order.get("orderSid"));
        info.add("enterTime", order.get("enterTime"));
        info.add("orderStatus", order.get("orderStatus"));
        info.addProperty("paymentTime", order.has("paymentTime") ? order.get("paymentTime").getAsLong() : 0);
        info.addProperty("outTime", order.has("outTime") ? order.get("outTime").getAsLong() : 0);
        JsonArray tickets = new JsonArray();
        for (JsonObject ticket : tickets(order)) {
            JsonObject t = new JsonObject();
            for (String key : Arrays.asList("sid", "ticketSn", "ticketType", "effectiveTime")) {
                t.add(key, ticket.get(key));
            }
            tickets.add(t);
        }
        info.add("ticket", tickets);
        if (order.get("orderStatus").getAsInt() != 0) {
            for (String key : PAID_FEE) {
                info.add(key, order.get(key));
            }
            return info;
        }
        int minutes = (int) ((now - order.get("enterTime").getAsLong()) / MINUTE);
        JsonObject park = state.find(state.list("parks"), "sid", order.get("parkSid").getAsString());
        BigDecimal money = new BigDecimal(park.get("feePerPeriod").getAsString()).multiply(BigDecimal.valueOf((minutes + 14) / 15));
        BigDecimal discount = taken == null ? BigDecimal.ZERO : amount(taken).min(money);
        info.addProperty("time", minutes);
        info.addProperty("orderMoney", money.setScale(2).toPlainString());
        info.addProperty("discountMoney", discount.setScale(2).toPlainString());
        info.addProperty("paymentMoney", money.subtract(discount).setScale(2).toPlainString());
        return info;
    }

    /**
     * The unused tickets of the order's car in its park received today.
     */
    private List<JsonObject> tickets(JsonObject order) {
        List<JsonObject> tickets = new ArrayList<>();
        String today = format(System.currentTimeMillis(), DAY_PATTERN);
        for (JsonElement e : state.list("carTickets")) {
            JsonObject ticket = e.getAsJsonObject();
            if (ticket.get("carNumber").getAsString().equals(order.get("carNumber").getAsString())
                    && ticket.get("parkSid").getAsString().equals(order.get("parkSid").getAsString())
                    && "unused".equals(ticket.get("status").getAsString())
                    && today.equals(ticket.get("effectiveTime").getAsString())) {
                tickets.add(ticket);
            }
        }
        return tickets;
    }

    /**
     * The usable ticket of the order that sid names, or with an empty sid the largest; null if none.
     */
    private JsonObject ticket(JsonObject order, String sid) {
        JsonObject taken = null;
        for (JsonObject ticket : tickets(order)) {
            if (sid == null || sid.isEmpty() ? taken == null || amount(ticket).compareTo(amount(taken)) > 0
                    : ticket.get("sid").getAsString().equals(sid)) {
                taken = ticket;
            }
        }
        return taken;
    }

    private static BigDecimal amount(JsonObject ticket) {
        return new BigDecimal(ticket.get("amount").getAsString());
    }

    private boolean receivedToday(JsonObject member, JsonObject activity) {
        String today = format(System.currentTimeMillis(), DAY_PATTERN);
        for (JsonElement e : state.list("carTickets")) {
            JsonObject ticket = e.getAsJsonObject();
            if (ticket.get("memberSid").equals(member.get("memberSid")) && ticket.get("activitySid").equals(activity.get("sid"))
                    && ticket.get("receiveTime").getAsString().startsWith(today)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Points for a points offer, the member's spending for a spending offer.
     */
    private boolean affordable(JsonObject member, JsonObject activity) {
        BigDecimal has = activity.get("ruleType").getAsInt() == 2 ? BigDecimal.valueOf(points(member))
                : new BigDecimal(member.has("currentExpenses") ? member.get("currentExpenses").getAsString() : "0");
        return has.compareTo(restrict(activity)) >= 0;
    }

    private static BigDecimal restrict(JsonObject activity) {
        return new BigDecimal(activity.get("activityRestrict").getAsString());
    }

    private static int points(JsonObject member) {
        return member.has("nowPoint") ? member.get("nowPoint").getAsInt() : 0;
    }

    private JsonArray cars(JsonObject member) {
        JsonArray cars = new JsonArray();
        for (JsonElement e : state.list("memberCars")) {
            if (e.getAsJsonObject().get("memberSid").equals(member.get("memberSid"))) {
                cars.add(e);
            }
        }
        return cars;
    }

    private static JsonArray ofPark(JsonArray list, String parkSid) {
        JsonArray ofPark = new JsonArray();
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("parkSid").getAsString().equals(parkSid)) {
                ofPark.add(e);
            }
        }
        return ofPark;
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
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
