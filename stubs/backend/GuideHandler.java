// Backend stand-in: the endpoints of app.api.GuideApi (the shopping guide's tool: recommended goods, product detail and stock, counters, goods query, shelving with photos, taking off the shelf, brand coupons, sales records).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The guide's goods are the seed's goods; guideShelf holds the shelf state the guides gave some of
 * them (status 0 not edited, 1 on the shelf, 2 edited and on the shelf again, 3 off the shelf; a
 * product without a record is 0) with the guide's price and the photos sent. guideCounters are the
 * brand counters (a brand at a mall), guideSales the guides' sold lines, suppliers the suppliers'
 * names. Coupons with a prefix are the counters' coupon batches the guide hands out. Replies carry
 * code "A00000" on success; picture paths of goods are relative to the app's image host.
 */
public class GuideHandler {
    /**
     * Recommended goods and a counter's goods are listed this many to a page unless asked otherwise.
     */
    public static final int PAGE_SIZE = 10;
    public static final String SOLD_OUT = "该商品已售完";

    private final State state;

    public GuideHandler(State state) {
        this.state = state;
    }

    public void register(BackendServer server) {
        server.route("/center/guideRecommend/getAllProductList", this::recommended);
        server.route("/center/guideRecommend/getIndexMsg", this::indexMsg);
        server.route("/center/guideRecommend/getSingleProduct", this::singleProduct);
        server.route("/center/guideRecommend/getSingleProductPic", this::singleProductPic);
        server.route("/center/single/stock/", this::stock);
        server.route("/center/guideRecommend/getSpecialCounter", this::specialCounter);
        server.route("/center/guideRecommend/getProductListByParam", this::counterGoods);
        server.route("/center/guideRecommend/findProductList", this::findProductList);
        server.route("/center/guideRecommend/pushGrounding", this::pushGrounding);
        server.route("/center/guideRecommend/lowerFrame", this::lowerFrame);
        server.route("/center/guideRecommend/getCouponInfo", this::couponInfo);
        server.route("/community/guideRecommend/getTicketNew", this::getTicket);
        server.route("/center/guideRecommend/getSalesRecord", this::salesRecord);
    }

    /**
     * GuideAllProductListEntity: a page of the goods on the guides' shelf; the message "成功" marks
     * success, an empty page the end.
     */
    private Object recommended(Call call) {
        List<JsonObject> onShelf = new ArrayList<>();
        for (JsonElement e : state.list("goods")) {
            int status = status(e.getAsJsonObject());
            if (status == 1 || status == 2) {
                onShelf.add(e.getAsJsonObject());
            }
        }
        JsonObject reply = Replies.responseError(Replies.RESPONSE_OK, "成功");
        reply.add("data", goodsPage(onShelf, call.intParam("page", 1), PAGE_SIZE));
        return reply;
    }

    /**
     * GuideGetIndexMsgEntity: the banner (pictures of the recommended goods), the top categories
     * with a picture of their goods, and the brands' logos.
     */
    private Object indexMsg(Call call) {
        JsonArray focus = new JsonArray();
        for (JsonElement e : state.list("goods")) {
            int status = status(e.getAsJsonObject());
            if (status == 1 || status == 2) {
                JsonObject picture = new JsonObject();
                picture.addProperty("pictureAddress", call.url(e.getAsJsonObject().get("picture").getAsString()));
                focus.add(picture);
            }
        }
        JsonArray seasonal = new JsonArray();
        for (JsonElement c : state.list("categories")) {
            JsonObject category = c.getAsJsonObject();
            if (!category.get("parentSid").getAsString().isEmpty()) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("categoryName", category.get("name"));
            for (JsonElement e : state.list("goods")) {
                if (!item.has("pictureAddress") && e.getAsJsonObject().get("categorySid").getAsString().startsWith(category.get("categorySid").getAsString())) {
                    item.addProperty("pictureAddress", call.url(e.getAsJsonObject().get("picture").getAsString()));
                }
            }
            seasonal.add(item);
        }
        JsonArray brands = new JsonArray();
        for (JsonElement b : state.list("brands")) {
            JsonObject item = new JsonObject();
            item.add("brandName", b.getAsJsonObject().get("brandName"));
            item.addProperty("pictureAddress", call.url(b.getAsJsonObject().get("logo").getAsString()));
            brands.add(item);
        }
        JsonObject pictures = new JsonObject();
        pictures.add("focusPicture", focus);
        pictures.add("seasonalPicture", seasonal);
        pictures.add("brandPicture", brands);
        JsonObject data = new JsonObject();
        data.add("data", pictures);
        return Replies.response(data);
    }

    /**
     * GuideSingleProductEntity: the product with its colours, each with its pictures and sizes,
     * and the mall each size is sold at. A product with no stock left says so in errorMessage.
     */
    private Object singleProduct(Call call) {
        JsonObject product = state.find(state.list("goods"), "productSid", String.valueOf(call.param("productSid")));
        if (product == null) {
            return Replies.responseError("B03002", "商品不存在");
        }
        JsonObject mall = state.find(state.list("malls"), "sid", product.get("shopSid").getAsString());
        Map<String, JsonObject> colours = new LinkedHashMap<>();
        int stock = 0;
        for (JsonElement s : product.getAsJsonArray("skus")) {
            JsonObject sku = s.getAsJsonObject();
            stock += sku.get("stock").getAsInt();
            JsonObject colour = colours.get(sku.get("color").getAsString());
            if (colour == null) {
                colour = new JsonObject();
                colour.add("proColorName", sku.get("color"));
                colour.addProperty("proColorSid", colours.size() + 1);
                JsonArray pictures = new JsonArray();
                pictures.add(picture(product));
                colour.add("proPicList", pictures);
                colour.add("proStanList", new JsonArray());
                colours.put(sku.get("color").getAsString(), colour);
            }
            JsonObject shop = new JsonObject();
            shop.add("shopName", mall == null ? null : mall.get("shopName"));
            shop.addProperty("shopSid", Call.toInt(product.get("shopSid").getAsString(), 0));
            shop.addProperty("netBit", 1);
            JsonArray shops = new JsonArray();
            shops.add(shop);
            JsonObject size = new JsonObject();
            size.addProperty("proDetailSid", Long.parseLong(sku.get("proDetailSid").getAsString()));
            size.add("proStanName", sku.get("size"));
            size.add("shopList", shops);
            colour.getAsJsonArray("proStanList").add(size);
        }
        JsonObject brand = state.find(state.list("brands"), "brandSid", product.get("brandSid").getAsString());
        JsonObject brandInfo = new JsonObject();
        brandInfo.add("brandName", brand.get("brandName"));
        brandInfo.addProperty("brandSid", Call.toInt(brand.get("brandSid").getAsString(), 0));
        brandInfo.addProperty("logoPict", relative(brand.get("logo").getAsString()));
        JsonObject body = new JsonObject();
        body.addProperty("productSid", Call.toInt(product.get("productSid").getAsString(), 0));
        body.add("productName", product.get("name"));
        body.add("productSku", product.get("productSid"));
        body.addProperty("brandSid", Call.toInt(product.get("brandSid").getAsString(), 0));
        body.addProperty("supplySid", Call.toInt(product.get("supplySid").getAsString(), 0));
        body.addProperty("currentPrice", price(product).intValue());
        body.addProperty("originPrice", new BigDecimal(product.get("originalPrice").getAsString()).intValue());
        body.addProperty("offValue", off(product));
        body.add("brandInfo", brandInfo);
        body.addProperty("weixinLink", call.url("goods/" + product.get("productSid").getAsString()));
        JsonArray colourList = new JsonArray();
        colours.values().forEach(colourList::add);
        body.add("colorList", colourList);
        JsonObject data = new JsonObject();
        data.add("body", body);
        data.addProperty("promotions", "");
        JsonObject reply = Replies.responseError(Replies.RESPONSE_OK, stock == 0 ? SOLD_OUT : "成功");
        reply.add("data", data);
        return reply;
    }

    /**
     * GuideSingleProductPicEntity: the product's big pictures, then the photos its guide sent
     * when shelving it, and the guide of its counter (operationPeople).
     */
    private Object singleProductPic(Call call) {
        JsonObject product = state.find(state.list("goods"), "productSid", String.valueOf(call.param("productSid")));
        if (product == null) {
            return Replies.responseError("B03002", "商品不存在");
        }
        JsonArray pictures = new JsonArray();
        JsonObject main = new JsonObject();
        main.addProperty("bigPicture", relative(product.get("picture").getAsString()));
        pictures.add(main);
        JsonObject shelf = shelf(product.get("productSid").getAsString());
        if (shelf != null && shelf.has("photos")) {
            for (JsonElement photo : shelf.getAsJsonArray("photos")) {
                JsonObject picture = new JsonObject();
                picture.addProperty("bigPicture", "/guide/" + photo.getAsString());
                pictures.add(picture);
            }
        }
        JsonObject operator = new JsonObject();
        operator.addProperty("operationPeople", "");
        for (JsonElement g : state.list("guides")) {
            JsonObject guide = g.getAsJsonObject();
            if (guide.get("shopSid").equals(product.get("shopSid")) && guide.get("brandSid").equals(product.get("brandSid"))) {
                operator.add("operationPeople", guide.get("name"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("picture", pictures);
        data.add("product", operator);
        return Replies.response(data);
    }

    /**
     * GuideStockEntity: the stock of one size (path single/stock/{proDetailSid}/{supplySid}).
     */
    private Object stock(Call call) {
        String skuSid = call.tailParts()[0];
        JsonObject product = state.productOfSku(skuSid);
        if (product == null) {
            return Replies.responseError("B03002", "商品不存在");
        }
        JsonObject reply = Replies.responseError(Replies.RESPONSE_OK, "");
        reply.add("data", state.find(product.getAsJsonArray("skus"), "proDetailSid", skuSid).get("stock"));
        return reply;
    }

    /**
     * GuideGetSpecialCounterEntity: a counter (cabinetTableSid) with its goods on sale (with stock),
     * its new goods (on the guides' shelf) and its brand's coupon batch (brandRoll).
     */
    private Object specialCounter(Call call) {
        JsonObject counter = state.find(state.list("guideCounters"), "sid", String.valueOf(call.param("cabinetTableSid")));
        if (counter == null) {
            return Replies.responseError("B04001", "专柜不存在");
        }
        int onSale = 0;
        int newQuantity = 0;
        for (JsonObject product : counterGoods(counter)) {
            int stock = 0;
            for (JsonElement sku : product.getAsJsonArray("skus")) {
                stock += sku.getAsJsonObject().get("stock").getAsInt();
            }
            onSale += stock > 0 ? 1 : 0;
            newQuantity += status(product) == 1 || status(product) == 2 ? 1 : 0;
        }
        JsonObject cabinet = new JsonObject();
        cabinet.add("name", counter.get("name"));
        cabinet.add("address", counter.get("address"));
        cabinet.add("brandIntroduction", counter.get("brandIntroduction"));
        JsonObject brand = new JsonObject();
        brand.add("memo", counter.get("memo"));
        brand.add("brandRoll", counter.get("brandRoll"));
        JsonArray brands = new JsonArray();
        brands.add(brand);
        JsonArray pictures = new JsonArray();
        pictures.add(call.url(counter.get("picture").getAsString()));
        JsonObject data = new JsonObject();
        data.addProperty("onSale", String.valueOf(onSale));
        data.addProperty("newQuantity", String.valueOf(newQuantity));
        data.add("cabinet", cabinet);
        data.add("listCabinetBrand", brands);
        data.add("listPicture", pictures);
        return Replies.response(data);
    }

    /**
     * GuideProductListByParamEntity: a page of a counter's goods, those taken off the shelf left
     * out; an unknown counter has none.
     */
    private Object counterGoods(Call call) {
        JsonObject counter = state.find(state.list("guideCounters"), "sid", String.valueOf(call.param("cabinetTableSid")));
        List<JsonObject> goods = new ArrayList<>();
        if (counter != null) {
            for (JsonObject product : counterGoods(counter)) {
                if (status(product) != 3) {
                    goods.add(product);
                }
            }
        }
        return Replies.response(goodsPage(goods, call.intParam("page", 1), call.intParam("pageSize", PAGE_SIZE)));
    }

    /**
     * GuideQueryListEntity: the goods of a supplier at a mall, by brand, shelf state (editType) and
     * SKU when given, with their shelf state.
     */
    private Object findProductList(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : state.list("goods")) {
            JsonObject product = e.getAsJsonObject();
            if (!matches(product, "supplySid", call.param("supplySid")) || !matches(product, "shopSid", call.param("shopSid"))
                    || !matches(product, "brandSid", call.param("brandSid")) || !matches(product, "productSid", call.param("productSku"))
                    || call.param("editType") != null && Call.toInt(call.param("editType"), -1) != status(product)) {
                continue;
            }
            JsonObject shelf = shelf(product.get("productSid").getAsString());
            JsonObject category = state.find(state.list("categories"), "categorySid", product.get("categorySid").getAsString());
            JsonObject mall = state.find(state.list("malls"), "sid", product.get("shopSid").getAsString());
            JsonObject supplier = state.find(state.list("suppliers"), "supplySid", product.get("supplySid").getAsString());
            JsonObject brand = state.find(state.list("brands"), "brandSid", product.get("brandSid").getAsString());
            JsonObject row = new JsonObject();
            row.add("proSku", product.get("productSid"));
            row.add("proName", product.get("name"));
            row.add("categoryName", category == null ? null : category.get("name"));
            row.addProperty("originPrice", new BigDecimal(product.get("originalPrice").getAsString()).intValue());
            row.addProperty("currentPrice", price(product).intValue());
            row.addProperty("status", status(product));
            row.addProperty("reason", shelf == null || !shelf.has("reason") ? "" : shelf.get("reason").getAsString());
            row.add("productSid", product.get("productSid"));
            row.addProperty("supplySid", Call.toInt(product.get("supplySid").getAsString(), 0));
            row.add("brandSid", product.get("brandSid"));
            row.addProperty("shopSid", Call.toInt(product.get("shopSid").getAsString(), 0));
            row.add("shopName", mall == null ? null : mall.get("shopName"));
            row.add("supplyName", supplier == null ? null : supplier.get("name"));
            row.add("brandName", brand == null ? null : brand.get("brandName"));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", rows.size());
        data.add("rows", rows);
        return Replies.response(data);
    }

    /**
     * GuidePushGroundingEntity: puts the goods on the guide's shelf at the price sent, with the
     * photos sent (multipart: the files under uploadFile, then the fields). Goods that were on the
     * shelf before come back as edited (2).
     */
    private Object pushGrounding(Call call) {
        Map<String, String> fields = new LinkedHashMap<>();
        List<String> photos = new ArrayList<>();
        readMultipart(call, fields, photos);
        JsonObject product = state.find(state.list("goods"), "productSid", String.valueOf(fields.get("productSid")));
        if (product == null) {
            return Replies.responseError("B03002", "请选择商品");
        }
        BigDecimal price;
        try {
            price = new BigDecimal(String.valueOf(fields.get("price")));
        } catch (NumberFormatException e) {
            return Replies.responseError("B05002", "价格有误");
        }
        if (price.signum() <= 0) {
            return Replies.responseError("B05002", "价格有误");
        }
        if (photos.isEmpty()) {
            return Replies.responseError("B05003", "请上传商品图片");
        }
        int before = status(product);
        JsonObject shelf = shelf(product.get("productSid").getAsString());
        if (shelf == null) {
            shelf = new JsonObject();
            shelf.add("productSid", product.get("productSid"));
            state.list("guideShelf").add(shelf);
        }
        shelf.addProperty("status", before == 0 ? 1 : 2);
        shelf.addProperty("reason", "");
        shelf.addProperty("guideId", fields.get("guideId"));
        shelf.addProperty("price", price.setScale(2, RoundingMode.HALF_UP).toPlainString());
        JsonArray sent = new JsonArray();
        photos.forEach(sent::add);
        shelf.add("photos", sent);
        return Replies.responseError(Replies.RESPONSE_OK, "上架成功");
    }

    /**
     * GuideLowerFrameEntity: takes goods on the shelf off it; other goods are refused.
     */
    private Object lowerFrame(Call call) {
        JsonObject product = state.find(state.list("goods"), "productSid", String.valueOf(call.param("productSid")));
        if (product == null) {
            return Replies.responseError("B03002", "请选择商品");
        }
        JsonObject shelf = shelf(product.get("productSid").getAsString());
        if (shelf == null || status(product) == 0 || status(product) == 3) {
            return Replies.responseError("B05001", "该商品未上架");
        }
        shelf.addProperty("status", 3);
        shelf.addProperty("reason", "导购下架");
        shelf.addProperty("guideId", call.param("guideId"));
        return Replies.responseError(Replies.RESPONSE_OK, "下架成功");
    }

    /**
     * GuideCouponInfoEntity: the coupons of a batch (prefix), in one group.
     */
    private Object couponInfo(Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement e : state.list("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            if (coupon.has("prefix") && coupon.get("prefix").getAsString().equals(call.param("prefix"))) {
                JsonObject brand = state.find(state.list("brands"), "brandSid", coupon.get("brandSid").getAsString());
                JsonObject item = new JsonObject();
                item.add("brandName", brand == null ? coupon.get("name") : brand.get("brandName"));
                item.add("startTime", coupon.get("startTime"));
                item.add("endTime", coupon.get("endTime"));
                item.add("prefix", coupon.get("prefix"));
                item.addProperty("type", 1);
                list.add(item);
            }
        }
        JsonObject group = new JsonObject();
        group.add("list", list);
        JsonArray data = new JsonArray();
        data.add(group);
        return Replies.response(data);
    }

    /**
     * GuideGetTicketNewEntity: the member claims one coupon of each batch named (prefixs); a batch
     * the member already holds, or with none left, is refused. A claimed coupon is in the member's
     * coupons (memberCoupons) as drew.
     */
    private Object getTicket(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return ticket(false, "请先登录");
        }
        JsonElement params = call.params.get("couponParam");
        if (params == null || !params.isJsonArray() || params.getAsJsonArray().size() == 0) {
            return ticket(false, "请选择优惠券");
        }
        List<JsonObject> claims = new ArrayList<>();
        for (JsonElement p : params.getAsJsonArray()) {
            JsonObject coupon = state.find(state.list("coupons"), "prefix", p.getAsJsonObject().get("prefixs").getAsString());
            if (coupon == null) {
                return ticket(false, "优惠券不存在");
            }
            for (JsonElement owned : state.list("memberCoupons")) {
                if (owned.getAsJsonObject().get("memberSid").equals(member.get("memberSid"))
                        && owned.getAsJsonObject().get("couponSid").equals(coupon.get("couponSid"))) {
                    return ticket(false, "您已领取过该券");
                }
            }
            if (coupon.get("stock").getAsInt() < 1) {
                return ticket(false, "优惠券已领完");
            }
            claims.add(coupon);
        }
        for (JsonObject coupon : claims) {
            coupon.addProperty("stock", coupon.get("stock").getAsInt() - 1);
            JsonObject owned = new JsonObject();
            owned.addProperty("couponSn", state.newSid("CS"));
            owned.add("memberSid", member.get("memberSid"));
            owned.add("couponSid", coupon.get("couponSid"));
            owned.addProperty("status", "drew");
            owned.addProperty("drawTime", new SimpleDateFormat(CouponHandler.TIME_PATTERN, Locale.CHINA).format(new Date()));
            owned.addProperty("verificationCode", String.valueOf(100000 + Math.abs(owned.get("couponSn").getAsString().hashCode()) % 900000));
            state.list("memberCoupons").add(owned);
        }
        return ticket(true, "领取成功");
    }

    /**
     * GuideSalesRecordEntity: a page of a guide's sold lines between two dates (yyyy-MM-dd, either
     * may be empty), by supplier, brand and SKU when given, newest first.
     */
    private Object salesRecord(Call call) {
        String start = call.param("startTime");
        String end = call.param("endTime");
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : state.list("guideSales")) {
            JsonObject line = e.getAsJsonObject();
            String date = line.get("saleDate").getAsString();
            if (matches(line, "guideId", call.param("guideId")) && matches(line, "supplySid", call.param("supplySid"))
                    && matches(line, "brandSid", call.param("brandSid")) && matches(line, "productSid", call.param("productSku"))
                    && (start == null || start.isEmpty() || date.compareTo(start) >= 0)
                    && (end == null || end.isEmpty() || date.compareTo(end) <= 0)) {
                lines.add(line);
            }
        }
        lines.sort((a, b) -> b.get("saleDate").getAsString().compareTo(a.get("saleDate").getAsString()));
        int size = Math.max(call.intParam("pageSize", PAGE_SIZE), 1);
        int from = (Math.max(call.intParam("page", 1), 1) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + size, lines.size()); i++) {
            page.add(lines.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", lines.size());
        data.add("guideSaleList", page);
        return Replies.response(data);
    }

    private static JsonObject ticket(boolean success, String message) {
        JsonObject reply = Replies.responseError(success ? Replies.RESPONSE_OK : "B06001", message);
        reply.addProperty("success", String.valueOf(success));
        return reply;
    }

    /**
     * A page of goods as the app's goods lists read them: the goods record (commoditList) with its
     * counter and its pictures.
     */
    private JsonArray goodsPage(List<JsonObject> goods, int page, int size) {
        int from = (Math.max(page, 1) - 1) * Math.max(size, 1);
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(from + Math.max(size, 1), goods.size()); i++) {
            JsonObject product = goods.get(i);
            JsonObject brand = state.find(state.list("brands"), "brandSid", product.get("brandSid").getAsString());
            int counter = 0;
            for (JsonElement c : state.list("guideCounters")) {
                if (counterGoods(c.getAsJsonObject()).contains(product)) {
                    counter = c.getAsJsonObject().get("sid").getAsInt();
                }
            }
            JsonObject record = new JsonObject();
            record.add("proSku", product.get("productSid"));
            record.add("brandSid", product.get("brandSid"));
            record.add("supplySid", product.get("supplySid"));
            record.add("shopSid", product.get("shopSid"));
            record.add("productSid", product.get("productSid"));
            record.addProperty("cabinetTableSid", counter);
            record.addProperty("sid", counter);
            record.add("brandName", brand.get("brandName"));
            record.add("productTitle", product.get("name"));
            record.addProperty("currentPrice", price(product).setScale(2, RoundingMode.HALF_UP).toPlainString());
            record.add("originPrice", product.get("originalPrice"));
            record.addProperty("offValue", off(product) + "折");
            JsonArray pictures = new JsonArray();
            JsonObject picture = new JsonObject();
            picture.addProperty("bigPicture", relative(product.get("picture").getAsString()));
            pictures.add(picture);
            JsonObject item = new JsonObject();
            item.add("commoditList", record);
            item.add("pictureList", pictures);
            list.add(item);
        }
        return list;
    }

    private List<JsonObject> counterGoods(JsonObject counter) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement e : state.list("goods")) {
            JsonObject product = e.getAsJsonObject();
            if (product.get("brandSid").equals(counter.get("brandSid")) && product.get("shopSid").equals(counter.get("shopSid"))) {
                goods.add(product);
            }
        }
        return goods;
    }

    private JsonObject shelf(String productSid) {
        return state.find(state.list("guideShelf"), "productSid", productSid);
    }

    private int status(JsonObject product) {
        JsonObject shelf = shelf(product.get("productSid").getAsString());
        return shelf == null ? 0 : shelf.get("status").getAsInt();
    }

    /**
     * The guide's price of goods on the shelf, else the goods' price.
     */
    private BigDecimal price(JsonObject product) {
        JsonObject shelf = shelf(product.get("productSid").getAsString());
        return new BigDecimal(shelf != null && shelf.has("price") ? shelf.get("price").getAsString() : product.get("price").getAsString());
    }

    /**
     * The discount in tenths, e.g. 899 of 1299 is 6.9.
     */
    private double off(JsonObject product) {
        return price(product).multiply(BigDecimal.TEN).divide(new BigDecimal(product.get("originalPrice").getAsString()), 1, RoundingMode.HALF_UP).doubleValue();
    }

    private static JsonObject picture(JsonObject product) {
        String path = relative(product.get("picture").getAsString());
        int slash = path.lastIndexOf('/');
        JsonObject picture = new JsonObject();
        picture.addProperty("proPictDir", path.substring(0, slash + 1));
        picture.addProperty("proPictName", path.substring(slash + 1));
        return picture;
    }

    /**
     * A seed picture ("images/p1001.jpg") as the path the app puts after its image host ("/p1001.jpg").
     */
    static String relative(String picture) {
        return picture.startsWith("images/") ? picture.substring("images".length()) : "/" + picture;
    }

    /**
     * A filter that is not given, or empty, lets everything through.
     */
    private static boolean matches(JsonObject item, String field, String wanted) {
        return wanted == null || wanted.isEmpty() || item.has(field) && item.get(field).getAsString().equals(wanted);
    }

    /**
     * The fields and the names of the files of a multipart/form-data body.
     */
    private static void readMultipart(Call call, Map<String, String> fields, List<String> files) {
        String type = String.valueOf(call.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "");
        for (String part : call.body.split(java.util.regex.Pattern.quote(boundary))) {
            int blank = part.indexOf("\r\n\r\n");
            if (blank < 0) {
                continue;
            }
            String headers = part.substring(0, blank);
            String value = part.substring(blank + 4);
            value = value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value;
            String name = attribute(headers, "name");
            String file = attribute(headers, "filename");
            if (file != null) {
                files.add(file);
            } else if (name != null) {
                fields.put(name, value);
            }
        }
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + name.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }
}
