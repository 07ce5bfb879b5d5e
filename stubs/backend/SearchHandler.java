// Backend stand-in: the endpoints of app.api.MainApi that the search and brand screens call (goods search, keyword suggestions, click reports, brand info, follow a brand).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SearchHandler {
    /**
     * The price ranges the filter offers, each listed when some goods of the search fall in it.
     */
    public static final int[][] PRICE_RANGES = {{0, 300}, {300, 600}, {600, 1000}, {1000, 5000}};

    private final State state;

    public SearchHandler(State state) {
        this.state = state;
    }

    public void register(BackendServer server) {
        server.route("/center/searchV2", this::search);
        server.route("/center/search/v2/keyword", this::keywords);
        server.route("/center/search/bhv", this::behavior);
        server.route("/center/ssdservice/app/getBrandById", this::brandInfo);
        server.route("/center/favorite/brand/checkExist", this::checkFollow);
        server.route("/center/favorite/brand/addFavoriteBrand", this::follow);
    }

    /**
     * BaseEntity of SearchResultEntity: page pageNum (from 1, pageSize goods) of the goods whose
     * name, brand or category holds the key, narrowed by brand, price range, category name,
     * discount range and shops ("101***102"), in the order sortType asks (11/12 shelf date, 21/22
     * price, 31/32 sales, where goods without them count as oldest and unsold; the ones digit 1
     * ascending, 2 descending). When nothing holds the key, all goods are offered as recommended.
     * The filter groups come from the goods before narrowing.
     */
    private Object search(Call call) {
        String key = call.param("key");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : state.list("goods")) {
            if (key == null || key.isEmpty() || matches(e.getAsJsonObject(), key)) {
                found.add(e.getAsJsonObject());
            }
        }
        boolean recommend = found.isEmpty();
        if (recommend) {
            for (JsonElement e : state.list("goods")) {
                found.add(e.getAsJsonObject());
            }
        }
        JsonObject result = new JsonObject();
        result.add("categorys", categories(found));
        result.add("prices", prices(found));
        result.add("shops", shops(found));

        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject product : found) {
            if (kept(product, call)) {
                goods.add(product);
            }
        }
        sort(goods, call.intParam("sortType", -1));
        int pageSize = call.intParam("pageSize", 10);
        int from = (call.intParam("pageNum", 1) - 1) * pageSize;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < goods.size() && i < from + pageSize; i++) {
            page.add(item(goods.get(i)));
        }
        result.add("esProducts", page);
        result.addProperty("recommend", recommend);
        result.addProperty("opsRequestMisc", "search");
        result.addProperty("requestId", state.newSid("REQ"));
        return Replies.entity(result);
    }

    /**
     * BaseResponseV3 of KeywordResult: up to size goods, brand and category names holding the
     * typed key, and the request number the next search names as fromReqId.
     */
    private Object keywords(Call call) {
        String key = call.param("keyword") != null ? call.param("keyword") : call.param("key");
        int size = call.intParam("size", 10);
        Set<String> words = new LinkedHashSet<>();
        for (String list : new String[]{"brands", "categories", "goods"}) {
            for (JsonElement e : state.list(list)) {
                JsonObject o = e.getAsJsonObject();
                String name = o.has("brandName") ? o.get("brandName").getAsString() : o.get("name").getAsString();
                if (key != null && !key.isEmpty() && name.contains(key) && words.size() < size) {
                    words.add(name);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("history", state.newSid("REQ"));
        data.add("keywords", BackendServer.GSON.toJsonTree(words));
        return Replies.v3(data);
    }

    /**
     * BaseResponseV3: keeps the click the app reports on a search result.
     */
    private Object behavior(Call call) {
        state.searchBehaviors.add(call.params);
        return Replies.v3(null);
    }

    /**
     * BaseEntity of BrandInfoEntity: the brand's name and logo path, or code B03001.
     */
    private Object brandInfo(Call call) {
        JsonObject brand = state.find(state.list("brands"), "brandSid", String.valueOf(call.param("brandSid")));
        if (brand == null) {
            return Replies.entityError("B03001", "品牌不存在");
        }
        JsonObject info = new JsonObject();
        info.add("brandName", brand.get("brandName"));
        info.addProperty("logoPict", GuideHandler.relative(brand.get("logo").getAsString()));
        return Replies.entity(info);
    }

    /**
     * BaseEntity of IsFocusEntity: whether the member follows the brand, with the follow record.
     */
    private Object checkFollow(Call call) {
        JsonObject follow = followOf(state.member(call), call.param("brandSid"));
        JsonObject data = new JsonObject();
        data.addProperty("flag", follow != null);
        data.add("obj", follow);
        return Replies.entity(data);
    }

    /**
     * BaseEntity of FocusBrandRespEntity: the sid of the member's follow of the brand, a new one
     * unless the brand is followed already.
     */
    private Object follow(Call call) {
        JsonObject member = state.member(call);
        String brandSid = call.param("brandSid");
        if (member == null) {
            return Replies.entityError("999", "请先登录");
        }
        if (state.find(state.list("brands"), "brandSid", String.valueOf(brandSid)) == null) {
            return Replies.entityError("B03001", "品牌不存在");
        }
        JsonObject follow = followOf(member, brandSid);
        if (follow == null) {
            int sid = 0;
            for (JsonElement e : state.list("followedBrands")) {
                sid = Math.max(sid, Call.toInt(e.getAsJsonObject().get("sid").getAsString(), 0));
            }
            follow = new JsonObject();
            follow.addProperty("sid", sid + 1);
            follow.add("memberSid", member.get("memberSid"));
            follow.addProperty("brandSid", brandSid);
            state.list("followedBrands").add(follow);
        }
        JsonObject data = new JsonObject();
        data.add("sid", follow.get("sid"));
        return Replies.entity(data);
    }

    private JsonObject followOf(JsonObject member, String brandSid) {
        if (member == null) {
            return null;
        }
        for (JsonElement e : state.list("followedBrands")) {
            JsonObject follow = e.getAsJsonObject();
            if (follow.get("memberSid").getAsString().equals(member.get("memberSid").getAsString())
                    && follow.get("brandSid").getAsString().equals(brandSid)) {
                return follow;
            }
        }
        return null;
    }

    private boolean matches(JsonObject product, String key) {
        JsonObject brand = state.find(state.list("brands"), "brandSid", product.get("brandSid").getAsString());
        return product.get("name").getAsString().contains(key)
                || (brand != null && brand.get("brandName").getAsString().contains(key))
                || categoryNames(product).contains(key);
    }

    /**
     * The product's category and the categories above it, by name.
     */
    private List<String> categoryNames(JsonObject product) {
        List<String> names = new ArrayList<>();
        JsonObject category = state.find(state.list("categories"), "categorySid", product.get("categorySid").getAsString());
        while (category != null) {
            names.add(category.get("name").getAsString());
            String parent = category.get("parentSid").getAsString();
            category = parent.isEmpty() ? null : state.find(state.list("categories"), "categorySid", parent);
        }
        return names;
    }

    private boolean kept(JsonObject product, Call call) {
        String brandId = call.param("brandId");
        if (brandId != null && !brandId.equals(product.get("brandSid").getAsString())) {
            return false;
        }
        String category = call.param("dispId");
        if (category != null && !categoryNames(product).contains(category)) {
            return false;
        }
        String shops = call.param("shopId");
        if (shops != null && !shops.isEmpty()) {
            boolean inShop = false;
            for (String shop : shops.split("\\*\\*\\*")) {
                inShop |= shop.equals(product.get("shopSid").getAsString());
            }
            if (!inShop) {
                return false;
            }
        }
        double price = product.get("price").getAsDouble();
        return inRange(call.param("priceRange"), price)
                && inRange(call.param("discountRange"), discount(product) * 10);
    }

    /**
     * "min-max", either side may be empty; no range keeps everything.
     */
    private static boolean inRange(String range, double value) {
        if (range == null || range.isEmpty()) {
            return true;
        }
        String[] bounds = range.split("-", -1);
        String min = bounds[0].trim();
        String max = bounds.length > 1 ? bounds[1].trim() : "";
        return (min.isEmpty() || value >= Double.parseDouble(min)) && (max.isEmpty() || value <= Double.parseDouble(max));
    }

    private static void sort(List<JsonObject> goods, int sortType) {
        Comparator<JsonObject> order;
        switch (sortType / 10) {
            case 1:
                order = Comparator.comparing(p -> p.has("onShelfDate") ? p.get("onShelfDate").getAsString() : "");
                break;
            case 2:
                order = Comparator.comparingDouble(p -> p.get("price").getAsDouble());
                break;
            case 3:
                order = Comparator.comparingInt(p -> p.has("sales") ? p.get("sales").getAsInt() : 0);
                break;
            default:
                return;
        }
        goods.sort(sortType % 10 == 2 ? order.reversed() : order);
    }

    /**
     * The share of the original price paid, e.g. 0.69; 1 without a discount.
     */
    private static double discount(JsonObject product) {
        double original = product.get("originalPrice").getAsDouble();
        return original <= 0 ? 1 : BigDecimal.valueOf(product.get("price").getAsDouble() / original)
                .setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static JsonObject item(JsonObject product) {
        JsonObject item = new JsonObject();
        item.add("productSid", product.get("productSid"));
        item.add("supplySid", product.get("supplySid"));
        item.add("productName", product.get("name"));
        String picture = GuideHandler.relative(product.get("picture").getAsString());
        item.addProperty("proPictDir", picture.substring(0, picture.lastIndexOf('/') + 1));
        item.addProperty("proPictName", picture.substring(picture.lastIndexOf('/') + 1));
        item.add("cuPrice", product.get("price"));
        item.addProperty("originalPrice", product.get("originalPrice").getAsDouble());
        item.addProperty("offValue", discount(product));
        return item;
    }

    private JsonArray categories(List<JsonObject> goods) {
        Set<String> sids = new LinkedHashSet<>();
        for (JsonObject product : goods) {
            sids.add(product.get("categorySid").getAsString());
        }
        JsonArray list = new JsonArray();
        for (String sid : sids) {
            JsonObject category = state.find(state.list("categories"), "categorySid", sid);
            JsonObject item = new JsonObject();
            item.addProperty("categoryId", sid);
            item.add("categoryName", category.get("name"));
            list.add(item);
        }
        return list;
    }

    private static JsonArray prices(List<JsonObject> goods) {
        JsonArray list = new JsonArray();
        for (int[] range : PRICE_RANGES) {
            for (JsonObject product : goods) {
                double price = product.get("price").getAsDouble();
                if (price >= range[0] && price < range[1]) {
                    list.add(range[0] + "-" + range[1]);
                    break;
                }
            }
        }
        return list;
    }

    /**
     * "sid@@@name" of each mall that has some of the goods.
     */
    private JsonArray shops(List<JsonObject> goods) {
        Set<String> sids = new LinkedHashSet<>();
        for (JsonObject product : goods) {
            sids.add(product.get("shopSid").getAsString());
        }
        JsonArray list = new JsonArray();
        for (String sid : sids) {
            JsonObject mall = state.find(state.list("malls"), "sid", sid);
            list.add(sid + "@@@" + mall.get("shopName").getAsString());
        }
        return list;
    }
}
