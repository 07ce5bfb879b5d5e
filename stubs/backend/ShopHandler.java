// Backend stand-in: the endpoints of app.api.ShopApi (SMS login, code check, phone change, member info, message count, cart with its hold time and expired lines, order check, customer service) and the guide lookup after login.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Iterator;
import java.util.Random;
import java.util.UUID;

public class ShopHandler {
    /**
     * The path that ApiUrls.MESSAGES names; ShopApi takes it as a full URL.
     */
    public static final String MESSAGES_PATH = "/center/message/getMessages";
    /**
     * A cart line is held this long after it was put in; then it moves to the member's expired
     * lines.
     */
    public static final long HOLD_MILLIS = 30 * 60 * 1000L;

    private final State state;
    private final Random random = new Random();

    public ShopHandler(State state) {
        this.state = state;
    }

    public void register(BackendServer server) {
        server.route("/center/message/v1/loginSendCode", call -> sendCode(call, call.param("mobile"), true));
        server.route("/center/member/getCodeNew", call -> sendCode(call, call.param("account"), false));
        server.route("/center/user/v3/loginByMsgCode", this::loginByMsgCode);
        server.route("/center/user/v2/logout", this::logout);
        server.route("/center/terminalDevice", this::terminalDevice);
        server.route("/center/getMemberInfo", call -> memberInfo(state.member(call)));
        server.route("/center/selectMemberInfoBySid/", call -> memberInfo(state.member(call.tailParts()[0])));
        server.route(MESSAGES_PATH, this::unreadCount);
        server.route("/center/mobile/wsgCartShowBJ/", this::cartList);
        server.route("/center/cart/addToCart", this::addToCart);
        server.route("/center/cart/updateCartQty", this::updateCartQty);
        server.route("/center/mobile/removeWsgCart", this::removeCartItem);
        server.route("/center/member/checkCode", this::checkCode);
        server.route("/center/member/replaceMobileForWeChat", this::replaceMobile);
        server.route("/community/getGuideInfo", this::guideInfo);
        server.route("/center/service/id", this::serviceId);
        server.route("/center/cart/getLastTimeOfCart/", this::lastTimeOfCart);
        server.route("/center/cart/expiredCartList", this::expiredCartList);
        server.route("/center/cart/deleteExpiredSingle/", this::deleteExpiredSingle);
        server.route("/center/cart/deleteExpiredProducts/", this::deleteExpiredProducts);
        server.route("/center/order/verify", this::verifyOrder);
    }

    /**
     * Sends a new six-digit code to the mobile (printed here, as no SMS leaves) and answers with
     * the code's sid, in BaseResponseV3 or BaseEntity.
     */
    private Object sendCode(Call call, String mobile, boolean v3) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return v3 ? Replies.v3Error(Replies.V3_ERROR, "手机号格式不正确") : Replies.entityError("B01001", "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        state.smsCodes.put(mobile, code);
        System.out.println("SMS to " + mobile + ": " + code);
        String codeSid = state.newSid("SMS");
        return v3 ? Replies.v3(codeSid) : Replies.entity(codeSid);
    }

    /**
     * Logs in with the code last sent to the mobile, which is then used up. A mobile that is no
     * member yet becomes one. Answers the token.
     */
    private Object loginByMsgCode(Call call) {
        String mobile = call.param("mobile");
        String code = state.smsCodes.get(mobile);
        if (code == null || !code.equals(call.param("msgCode"))) {
            return Replies.v3Error(Replies.V3_ERROR, "验证码错误");
        }
        state.smsCodes.remove(mobile);
        JsonObject member = state.find(state.list("members"), "mobile", mobile);
        if (member == null) {
            member = new JsonObject();
            member.addProperty("memberSid", String.valueOf(10001 + state.list("members").size()));
            member.addProperty("mobile", mobile);
            member.addProperty("nickName", "");
            member.addProperty("nowPoint", 0);
            member.addProperty("mType", "1");
            member.addProperty("isGuide", false);
            state.list("members").add(member);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        state.tokens.put(token, member.get("memberSid").getAsString());
        state.session = member.get("memberSid").getAsString();
        return Replies.v3(token);
    }

    private Object logout(Call call) {
        state.tokens.values().removeIf(sid -> sid.equals(state.session));
        state.session = null;
        return Replies.v3(null);
    }

    /**
     * Keeps the terminals the app reports after login, for the member of that login. Answers a
     * TextPair of the member and the number of terminals kept.
     */
    private Object terminalDevice(Call call) {
        JsonElement terminals = call.params.get("memberTerminals");
        if (terminals != null && terminals.isJsonArray()) {
            for (JsonElement terminal : terminals.getAsJsonArray()) {
                terminal.getAsJsonObject().addProperty("memberSid", state.session);
                state.devices.add(terminal);
            }
        }
        JsonObject pair = new JsonObject();
        pair.addProperty("name", state.session);
        pair.addProperty("value", String.valueOf(state.devices.size()));
        return pair;
    }

    private Object memberInfo(JsonObject member) {
        if (member == null) {
            return Replies.entityError("999", "请先登录");
        }
        return Replies.entity(member);
    }

    /**
     * WrapMsg: the number of the member's unread messages in body.data.unread, of all their
     * messages in body.data.count.
     */
    private Object unreadCount(Call call) {
        JsonObject member = state.member(call);
        JsonObject reply = new JsonObject();
        reply.addProperty("success", member != null);
        if (member == null) {
            return reply;
        }
        int unread = 0;
        int count = 0;
        for (JsonElement message : state.list("messages")) {
            JsonObject m = message.getAsJsonObject();
            if (m.get("memberSid").getAsString().equals(member.get("memberSid").getAsString())) {
                count++;
                unread += m.get("read").getAsBoolean() ? 0 : 1;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("unread", unread);
        data.addProperty("count", count);
        JsonObject body = new JsonObject();
        body.add("data", data);
        reply.add("body", body);
        return reply;
    }

    /**
     * BaseEntity of the cart groups (one per shop and express type) of the member that the path
     * names with memberSid and mobile.
     */
    private Object cartList(Call call) {
        String[] parts = call.tailParts();
        JsonObject member = state.member(parts[0]);
        if (member == null || parts.length < 2 || !parts[1].equals(member.get("mobile").getAsString())) {
            return Replies.entityError("999", "请先登录");
        }
        JsonArray groups = new JsonArray();
        for (JsonElement line : state.cart(parts[0])) {
            JsonObject item = cartItem(line.getAsJsonObject());
            JsonObject group = null;
            for (JsonElement g : groups) {
                JsonObject candidate = g.getAsJsonObject();
                if (candidate.get("shopSid").equals(item.get("shopSid")) && candidate.get("expressType").equals(item.get("expressType"))) {
                    group = candidate;
                }
            }
            if (group == null) {
                group = new JsonObject();
                group.add("shopSid", item.get("shopSid"));
                group.add("shopName", item.get("shopName"));
                group.add("expressType", item.get("expressType"));
                group.add("cartItems", new JsonArray());
                groups.add(group);
            }
            group.getAsJsonArray("cartItems").add(item);
        }
        return Replies.entity(groups);
    }

    /**
     * One CartItemEntity: the line's sid and qty with its product and SKU as they are now.
     */
    private JsonObject cartItem(JsonObject line) {
        String skuSid = line.get("proDetailSid").getAsString();
        JsonObject product = state.productOfSku(skuSid);
        JsonObject sku = state.find(product.getAsJsonArray("skus"), "proDetailSid", skuSid);
        JsonObject brand = state.find(state.list("brands"), "brandSid", product.get("brandSid").getAsString());
        JsonObject mall = state.find(state.list("malls"), "sid", product.get("shopSid").getAsString());
        JsonObject item = new JsonObject();
        item.add("sid", line.get("sid"));
        item.add("qty", line.get("qty"));
        item.add("proDetailSid", sku.get("proDetailSid"));
        item.add("proSku", sku.get("proDetailSid"));
        item.add("color", sku.get("color"));
        item.add("size", sku.get("size"));
        item.add("storeCount", sku.get("stock"));
        item.add("productSid", product.get("productSid"));
        item.add("name", product.get("name"));
        item.add("brandSid", product.get("brandSid"));
        item.add("erpBrandSid", product.get("brandSid"));
        item.add("brandName", brand.get("brandName"));
        item.add("categorySid", product.get("categorySid"));
        item.add("erpCategorySid", product.get("categorySid"));
        item.add("supplySid", product.get("supplySid"));
        item.add("shopSid", product.get("shopSid"));
        item.add("shopName", mall.get("shopName"));
        item.add("expressType", product.get("expressType"));
        item.add("promotionPrice", product.get("price"));
        item.add("currentPrice", product.get("price"));
        item.add("originalPrice", product.get("originalPrice"));
        item.addProperty("proPicture", GuideHandler.relative(product.get("picture").getAsString()));
        item.addProperty("cartType", "1");
        item.addProperty("stockTypeSid", "1");
        item.add("channelMark", line.get("channelMark"));
        return item;
    }

    /**
     * Puts num of a SKU (proDetailSid) into the member's cart, adding to a line that holds it
     * already, within the SKU's stock. A line's sid is its SKU's. Answers the line's sid with the
     * code the cart checks (A00000).
     */
    private Object addToCart(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.entityError("999", "请先登录");
        }
        String skuSid = call.param("proDetailSid");
        JsonObject product = state.productOfSku(skuSid);
        if (product == null) {
            return Replies.entityError("B03002", "商品不存在");
        }
        int num = call.intParam("num", call.intParam("qty", 1));
        JsonArray cart = state.cart(member.get("memberSid").getAsString());
        JsonObject line = state.find(cart, "proDetailSid", skuSid);
        int qty = num + (line == null ? 0 : line.get("qty").getAsInt());
        int stock = state.find(product.getAsJsonArray("skus"), "proDetailSid", skuSid).get("stock").getAsInt();
        if (num < 1 || qty > stock) {
            return Replies.entityError("B03001", "库存不足");
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("sid", skuSid);
            line.addProperty("proDetailSid", skuSid);
            line.addProperty("channelMark", call.param("channelMark"));
            line.addProperty("addedAt", System.currentTimeMillis());
            cart.add(line);
        }
        line.addProperty("qty", qty);
        JsonObject reply = Replies.entity(line.get("sid").getAsString());
        reply.addProperty("code", Replies.RESPONSE_OK);
        return reply;
    }

    /**
     * CartNumEntity: sets a line's qty within stock; code B03002 when the cart has no such line.
     */
    private Object updateCartQty(Call call) {
        JsonObject member = state.member(call);
        JsonObject line = member == null ? null : cartLine(member, call.param("proDetailSid"));
        if (line == null) {
            return Replies.responseError("B03002", "购物车无此商品");
        }
        int qty = call.intParam("qty", 0);
        String skuSid = line.get("proDetailSid").getAsString();
        int stock = state.find(state.productOfSku(skuSid).getAsJsonArray("skus"), "proDetailSid", skuSid).get("stock").getAsInt();
        if (qty < 1 || qty > stock) {
            return Replies.responseError("B03001", qty < 1 ? "数量不能小于1" : "库存不足");
        }
        line.addProperty("qty", qty);
        JsonObject data = new JsonObject();
        data.addProperty("num", qty);
        return Replies.response(data);
    }

    /**
     * Removes a line from the member's cart; the app sends the line's sid as proDetailSid.
     */
    private Object removeCartItem(Call call) {
        JsonObject member = state.member(call);
        JsonObject line = member == null ? null : cartLine(member, call.param("proDetailSid"));
        if (line == null) {
            return Replies.entityError("B03002", "购物车无此商品");
        }
        state.cart(member.get("memberSid").getAsString()).remove(line);
        return Replies.entity(line.get("sid").getAsString());
    }

    /**
     * The member's cart line with this line sid, or else with this SKU.
     */
    private JsonObject cartLine(JsonObject member, String sid) {
        JsonArray cart = state.cart(member.get("memberSid").getAsString());
        JsonObject line = state.find(cart, "sid", String.valueOf(sid));
        return line != null ? line : state.find(cart, "proDetailSid", String.valueOf(sid));
    }

    /**
     * Checks a code against the one last sent to the mobile, which is then used up (the account
     * safety check before a phone change).
     */
    private Object checkCode(Call call) {
        String mobile = call.param("mobile");
        String code = state.smsCodes.get(mobile);
        if (code == null || !code.equals(call.param("code"))) {
            return Replies.entityError("B01002", "验证码错误");
        }
        state.smsCodes.remove(mobile);
        return Replies.entity(mobile);
    }

    /**
     * Moves the member of oldMobile to newMobile, with the code last sent to newMobile. A mobile
     * that another member holds is refused.
     */
    private Object replaceMobile(Call call) {
        String newMobile = call.param("newMobile");
        String code = state.smsCodes.get(newMobile);
        if (code == null || !code.equals(call.param("code"))) {
            return Replies.entityError("B01002", "验证码错误");
        }
        JsonObject member = state.find(state.list("members"), "mobile", String.valueOf(call.param("oldMobile")));
        if (member == null) {
            return Replies.entityError("999", "请先登录");
        }
        if (state.find(state.list("members"), "mobile", newMobile) != null) {
            return Replies.entityError("B01003", "该手机号已绑定其他账号");
        }
        state.smsCodes.remove(newMobile);
        member.addProperty("mobile", newMobile);
        return Replies.entity(newMobile);
    }

    /**
     * The guides whose mobile is the one given (ApiUrls.GUIDE_INFO_URL, asked by the login screen
     * when the member is a guide): msg "成功" and data.list of {id, name, shopSid}.
     */
    private Object guideInfo(Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement e : state.list("guides")) {
            JsonObject guide = e.getAsJsonObject();
            if (guide.get("mobile").getAsString().equals(call.param("mobile"))) {
                JsonObject item = new JsonObject();
                item.add("id", guide.get("guideId"));
                item.add("name", guide.get("name"));
                item.add("shopSid", guide.get("shopSid"));
                list.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        JsonObject reply = new JsonObject();
        reply.addProperty("msg", "成功");
        reply.add("data", data);
        return reply;
    }

    /**
     * BaseEntity of text: the customer-service parameters, a JSON object with the reception
     * group id "kid".
     */
    private Object serviceId(Call call) {
        return Replies.entity(state.seed.getAsJsonObject("customerService").toString());
    }

    /**
     * Moves the member's cart lines whose hold time is up to the expired lines, each under a new
     * numeric sid.
     */
    private void expireLines(String memberSid) {
        long now = System.currentTimeMillis();
        for (Iterator<JsonElement> it = state.cart(memberSid).iterator(); it.hasNext(); ) {
            JsonObject line = it.next().getAsJsonObject();
            if (line.has("addedAt") && now - line.get("addedAt").getAsLong() >= HOLD_MILLIS) {
                it.remove();
                JsonObject expired = new JsonObject();
                expired.addProperty("memberSid", memberSid);
                // "9" keeps these apart from the seed's expired sids
                expired.addProperty("sid", state.newSid("9"));
                expired.add("proDetailSid", line.get("proDetailSid"));
                expired.add("qty", line.get("qty"));
                expired.add("channelMark", line.get("channelMark"));
                state.expired(memberSid).add(expired);
            }
        }
    }

    /**
     * TimeOutEntity: the seconds left before the first of the member's lines expires, 0 for an
     * empty cart.
     */
    private Object lastTimeOfCart(Call call) {
        String memberSid = call.tailParts()[0];
        expireLines(memberSid);
        long left = -1;
        for (JsonElement line : state.cart(memberSid)) {
            JsonObject l = line.getAsJsonObject();
            if (l.has("addedAt")) {
                long lineLeft = l.get("addedAt").getAsLong() + HOLD_MILLIS - System.currentTimeMillis();
                left = left < 0 ? lineLeft : Math.min(left, lineLeft);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("leftTime", Math.max(left, 0) / 1000);
        return Replies.response(data);
    }

    /**
     * ExpiredCartEntity: page start (from 1) of pageSize expired lines of the member, with the
     * number of all of them.
     */
    private Object expiredCartList(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.responseError("999", "请先登录");
        }
        String memberSid = member.get("memberSid").getAsString();
        expireLines(memberSid);
        JsonArray all = state.expired(memberSid);
        int size = Math.max(call.intParam("pageSize", 10), 1);
        int from = (Math.max(call.intParam("start", 1), 1) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < all.size() && i < from + size; i++) {
            list.add(expiredItem(call, all.get(i).getAsJsonObject()));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", all.size());
        return Replies.response(data);
    }

    /**
     * One expired line as ExpiredCartEntity's ListBean reads it (its sids are numbers).
     */
    private JsonObject expiredItem(Call call, JsonObject line) {
        String skuSid = line.get("proDetailSid").getAsString();
        JsonObject product = state.productOfSku(skuSid);
        JsonObject sku = state.find(product.getAsJsonArray("skus"), "proDetailSid", skuSid);
        JsonObject item = new JsonObject();
        item.addProperty("sid", Integer.parseInt(line.get("sid").getAsString()));
        item.addProperty("memberSid", Integer.parseInt(line.get("memberSid").getAsString()));
        item.add("qty", line.get("qty"));
        item.addProperty("proDetailSid", skuSid);
        item.addProperty("proSku", skuSid);
        item.add("color", sku.get("color"));
        item.add("size", sku.get("size"));
        item.addProperty("productSid", product.get("productSid").getAsInt());
        item.add("productName", product.get("name"));
        item.addProperty("brandSid", product.get("brandSid").getAsInt());
        item.add("erpBrandSid", product.get("brandSid"));
        item.add("brandName", state.find(state.list("brands"), "brandSid", product.get("brandSid").getAsString()).get("brandName"));
        item.addProperty("categorySid", product.get("categorySid").getAsInt());
        item.addProperty("erpCategorySid", product.get("categorySid").getAsInt());
        item.add("categoryName", state.find(state.list("categories"), "categorySid", product.get("categorySid").getAsString()).get("name"));
        item.addProperty("supplySid", product.get("supplySid").getAsInt());
        item.addProperty("shopSid", product.get("shopSid").getAsInt());
        item.addProperty("expressType", product.get("expressType").getAsInt());
        item.addProperty("promotionPrice", (int) Double.parseDouble(product.get("price").getAsString()));
        item.addProperty("picUrl", GuideHandler.relative(product.get("picture").getAsString()));
        item.add("channelMark", line.get("channelMark"));
        return item;
    }

    /**
     * Deletes one expired line of the member of the latest login by its sid.
     */
    private Object deleteExpiredSingle(Call call) {
        JsonObject member = state.member(call);
        JsonArray expired = member == null ? new JsonArray() : state.expired(member.get("memberSid").getAsString());
        JsonObject line = state.find(expired, "sid", call.tailParts()[0]);
        if (line == null) {
            return Replies.entityError("B03002", "没有这件失效商品");
        }
        expired.remove(line);
        JsonObject reply = Replies.entity(line.get("sid").getAsString());
        reply.addProperty("code", Replies.RESPONSE_OK);
        return reply;
    }

    /**
     * Deletes all expired lines of the member the path names.
     */
    private Object deleteExpiredProducts(Call call) {
        JsonArray expired = state.expired(call.tailParts()[0]);
        int count = expired.size();
        while (expired.size() > 0) {
            expired.remove(0);
        }
        JsonObject reply = Replies.entity(count);
        reply.addProperty("code", Replies.RESPONSE_OK);
        return reply;
    }

    /**
     * BaseResponseV3: the goods about to be ordered, sent as a list of their categorySid, belong
     * to known categories.
     */
    private Object verifyOrder(Call call) {
        for (JsonElement entry : JsonParser.parseString(call.body).getAsJsonArray()) {
            JsonElement categorySid = entry.getAsJsonObject().get("categorySid");
            if (categorySid == null || categorySid.isJsonNull()
                    || state.find(state.list("categories"), "categorySid", categorySid.getAsString()) == null) {
                return Replies.v3Error(Replies.V3_ERROR, "商品分类不存在");
            }
        }
        return Replies.v3(null);
    }
}
