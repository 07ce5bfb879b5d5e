// Backend stand-in: the endpoints of app.api.ShopApi that the owner tab, the guide binding and the favourites call, and the owner tab's count URLs (ApiUrls).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class OwnerHandler {
    /**
     * Favourite goods are listed this many to a page.
     */
    public static final int PAGE_SIZE = 10;

    private final State state;

    public OwnerHandler(State state) {
        this.state = state;
    }

    public void register(BackendServer server) {
        server.route("/center/order/getOrderListCount", this::orderCounts);
        server.route("/center/member/getMemberType", this::memberType);
        server.route("/center/member/getMemberLable", this::consumptionMode);
        server.route("/center/message/unreadCount", this::favoriteCount);
        server.route("/center/order/orderCount", this::favoriteCount);
        server.route("/community/appRecommend/createOne", this::bindGuide);
        server.route("/center/favorite/product/selectList", this::favoriteGoods);
        server.route("/center/favorite/product/deleteFavoriteProduct", this::removeFavoriteGoods);
        server.route("/product/getSupplySidList", this::supplies);
        server.route("/center/favorite/brand", this::followedBrands);
        server.route("/center/favorite/brand/deleteFavoriteBrand", this::unfollowBrand);
    }

    /**
     * BaseEntity of OwnerEntity: the member's orders waiting for payment, for pick-up and on the
     * way.
     */
    private Object orderCounts(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.entityError("999", "请先登录");
        }
        int waitPay = 0;
        int waitPick = 0;
        int delivering = 0;
        for (JsonObject order : ofMember(state.list("orders"), member)) {
            String status = order.get("status").getAsString();
            waitPay += "waitPay".equals(status) ? 1 : 0;
            waitPick += "waitPick".equals(status) ? 1 : 0;
            delivering += "delivering".equals(status) ? 1 : 0;
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("waitPayCount", waitPay);
        counts.addProperty("waitPickCount", waitPick);
        counts.addProperty("deliveringCount", delivering);
        return Replies.entity(counts);
    }

    /**
     * BaseEntity of a MemberTypeEntity whose data holds the member's level and expenses. Its
     * readers take code A00000 as success.
     */
    private Object memberType(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.entityError("999", "请先登录");
        }
        JsonObject level = new JsonObject();
        level.add("memberSid", member.get("memberSid"));
        level.add("mobile", member.get("mobile"));
        level.add("maxExpenses", member.get("maxExpenses"));
        level.add("currentExpenses", member.get("currentExpenses"));
        level.add("memberLevel", member.get("mType"));
        JsonObject type = new JsonObject();
        type.add("data", level);
        JsonObject reply = Replies.entity(type);
        reply.addProperty("code", Replies.RESPONSE_OK);
        return reply;
    }

    /**
     * ConsumptionModeEntity: the consumption mode of the member with the mobile sent (else the
     * member logged in), code A00000; A00001 when the member has none.
     */
    private Object consumptionMode(Call call) {
        JsonObject member = state.find(state.list("members"), "mobile", String.valueOf(call.param("mobile")));
        if (member == null) {
            member = state.member(call);
        }
        JsonObject mode = member == null ? null
                : state.find(state.list("consumptionModes"), "memberSid", member.get("memberSid").getAsString());
        if (mode == null) {
            return Replies.responseError("A00001", "暂无消费模式");
        }
        JsonObject reply = Replies.responseError(Replies.RESPONSE_OK, "");
        reply.add("data", mode.get("mode"));
        return reply;
    }

    /**
     * OwnerMsgCount (code A00000, data): the number of the member's favourite goods and followed
     * brands, which the owner tab shows on its favourites entry.
     */
    private Object favoriteCount(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.responseError("999", "请先登录");
        }
        JsonObject reply = Replies.responseError(Replies.RESPONSE_OK, "");
        reply.addProperty("data", ofMember(state.list("favoriteGoods"), member).size()
                + ofMember(state.list("followedBrands"), member).size());
        return reply;
    }

    /**
     * BaseEntity: binds the guide whose number (guideId) is guideChestNo to the member as the
     * guide who recommended the app. An empty or unknown number is refused with its message.
     */
    private Object bindGuide(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.entityError("999", "请先登录");
        }
        String code = call.param("guideChestNo");
        if (code == null || code.trim().isEmpty()) {
            return Replies.entityError("001", "请输入导购编号");
        }
        JsonObject guide = state.find(state.list("guides"), "guideId", code.trim());
        if (guide == null) {
            return Replies.entityError("B02001", "导购编号不存在");
        }
        member.add("guideChestNo", guide.get("guideId"));
        return Replies.entity(guide.get("name"));
    }

    /**
     * BaseEntity of GoodsCollectData: page pageNo (from 1) of the member's favourite goods, as the
     * goods are now. A product no longer on sale keeps the name and price it was saved with. The
     * supplier is left out: the app asks for it with getSupplySidList.
     */
    private Object favoriteGoods(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.entityError("999", "请先登录");
        }
        List<JsonObject> all = ofMember(state.list("favoriteGoods"), member);
        int from = (Math.max(call.intParam("pageNo", 1), 1) - 1) * PAGE_SIZE;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(from + PAGE_SIZE, all.size()); i++) {
            JsonObject favorite = all.get(i);
            JsonObject product = state.find(state.list("goods"), "productSid", favorite.get("productSid").getAsString());
            JsonObject item = new JsonObject();
            item.add("productSid", favorite.get("productSid"));
            if (product == null) {
                item.add("productName", favorite.get("productName"));
                item.add("promotionPrice", favorite.get("price"));
            } else {
                item.add("productName", product.get("name"));
                item.addProperty("picUrl", call.url(product.get("picture").getAsString()));
                item.add("promotionPrice", product.get("price"));
                item.add("originalPrice", product.get("originalPrice"));
                item.addProperty("offValue", new BigDecimal(product.get("price").getAsString())
                        .divide(new BigDecimal(product.get("originalPrice").getAsString()), 2, RoundingMode.HALF_UP)
                        .stripTrailingZeros().toPlainString());
            }
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Replies.entity(data);
    }

    /**
     * BaseEntity of the productSid taken out of the member's favourites.
     */
    private Object removeFavoriteGoods(Call call) {
        JsonObject member = state.member(call);
        JsonObject favorite = member == null ? null : firstOfMember(state.list("favoriteGoods"), member, "productSid", call.param("productSid"));
        if (favorite == null) {
            return Replies.entityError("B03001", "该商品未收藏");
        }
        state.list("favoriteGoods").remove(favorite);
        return Replies.entity(call.param("productSid"));
    }

    /**
     * SupplyGetBean: the supplier of each product of list that is on sale; the others are in
     * notFound.
     */
    private Object supplies(Call call) {
        JsonArray resultList = new JsonArray();
        JsonArray notFound = new JsonArray();
        JsonElement asked = call.params.get("list");
        if (asked != null && asked.isJsonArray()) {
            for (JsonElement para : asked.getAsJsonArray()) {
                String productSid = para.getAsJsonObject().get("productSid").getAsString();
                JsonObject product = state.find(state.list("goods"), "productSid", productSid);
                if (product == null) {
                    notFound.add(productSid);
                } else {
                    JsonObject result = new JsonObject();
                    result.addProperty("productSid", productSid);
                    result.add("supplySid", product.get("supplySid"));
                    resultList.add(result);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("resultList", resultList);
        data.add("notFound", notFound);
        JsonObject reply = Replies.responseError(Replies.RESPONSE_OK, "");
        reply.add("data", data);
        return reply;
    }

    /**
     * BaseEntity of the member's followed brands (BrandAttentionEntity: sid of the follow, brand).
     */
    private Object followedBrands(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.entityError("999", "请先登录");
        }
        JsonArray list = new JsonArray();
        for (JsonObject follow : ofMember(state.list("followedBrands"), member)) {
            JsonObject brand = state.find(state.list("brands"), "brandSid", follow.get("brandSid").getAsString());
            JsonObject item = new JsonObject();
            item.add("sid", follow.get("sid"));
            item.add("brandSid", brand.get("brandSid"));
            item.add("brandName", brand.get("brandName"));
            item.addProperty("brandPictUrl", call.url(brand.get("logo").getAsString()));
            list.add(item);
        }
        return Replies.entity(list);
    }

    /**
     * BaseEntity: ends the member's follow that brandSid names, by the follow's sid (what the
     * followed-brand list hands out) or by the brand itself.
     */
    private Object unfollowBrand(Call call) {
        JsonObject member = state.member(call);
        String sid = call.param("brandSid");
        JsonObject follow = member == null ? null : firstOfMember(state.list("followedBrands"), member, "sid", sid);
        if (follow == null && member != null) {
            follow = firstOfMember(state.list("followedBrands"), member, "brandSid", sid);
        }
        if (follow == null) {
            return Replies.entityError("B03002", "未关注该品牌");
        }
        state.list("followedBrands").remove(follow);
        return Replies.entity(sid);
    }

    private static List<JsonObject> ofMember(JsonArray list, JsonObject member) {
        List<JsonObject> mine = new ArrayList<>();
        String memberSid = member.get("memberSid").getAsString();
        for (JsonElement e : list) {
            if (memberSid.equals(e.getAsJsonObject().get("memberSid").getAsString())) {
                mine.add(e.getAsJsonObject());
            }
        }
        return mine;
    }

    private static JsonObject firstOfMember(JsonArray list, JsonObject member, String field, String value) {
        for (JsonObject e : ofMember(list, member)) {
            JsonElement v = e.get(field);
            if (v != null && v.getAsString().equals(value)) {
                return e;
            }
        }
        return null;
    }
}
