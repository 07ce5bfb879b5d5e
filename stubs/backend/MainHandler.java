// Backend stand-in: the endpoints of app.api.MainApi (splash advert, launcher icon, version check, malls, goods by bar code or sid) and the update package.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class MainHandler {
    private final State state;

    public MainHandler(State state) {
        this.state = state;
    }

    public void register(BackendServer server) {
        server.route("/center/getAdvertisement", this::advertisement);
        server.route("/center/icon/refresh", this::refreshIcon);
        server.route("/center/appVersion/selectMaxVersion", this::selectMaxVersion);
        server.route("/files/", this::file);
        server.route("/center/ssdservice/photo/queryShopInfo", this::queryShopInfo);
        server.route("/center/product/barcode", this::productByBarcode);
        server.route("/center/product/getSupplySid", this::supplySid);
    }

    /**
     * AdvertEntity: the advert for the caller's systemType, or code A00001 when there is none.
     */
    private Object advertisement(Call call) {
        JsonObject advert = state.find(state.list("adverts"), "systemType", String.valueOf(call.param("systemType")));
        if (advert == null) {
            return Replies.responseError("A00001", "暂无广告");
        }
        JsonObject advertising = new JsonObject();
        advertising.add("jumpForward", advert.get("jumpForward"));
        advertising.add("advertisingTime", advert.get("advertisingTime"));
        JsonObject image = new JsonObject();
        // The path the app puts after its image host: "images/a.jpg" is "/a.jpg".
        image.addProperty("imageUrl", advert.get("imageUrl").getAsString().substring("images".length()));
        JsonArray listImage = new JsonArray();
        listImage.add(image);
        JsonObject entity = new JsonObject();
        entity.add("advertising", advertising);
        entity.add("listImage", listImage);
        JsonObject body = new JsonObject();
        body.add("entity", entity);
        JsonObject data = new JsonObject();
        data.add("body", body);
        return Replies.response(data);
    }

    /**
     * BaseResponse of IconBean: update is true when the seed's icon version is newer than the one
     * the app sends.
     */
    private Object refreshIcon(Call call) {
        JsonObject icon = state.seed.getAsJsonObject("launcherIcon");
        JsonObject data = new JsonObject();
        data.addProperty("update", icon.get("iconVersion").getAsInt() > call.intParam("iconVersion", 0));
        data.add("iconIndex", icon.get("iconIndex"));
        return Replies.response(data);
    }

    /**
     * BaseEntity of UpdateEntity: the latest version, with update true when its versionCode is
     * above the versionNo the app sends (header or parameter).
     */
    private Object selectMaxVersion(Call call) {
        JsonObject latest = state.seed.getAsJsonObject("appVersion").deepCopy();
        String sent = call.header("versionNo") != null ? call.header("versionNo") : call.param("versionNo");
        latest.addProperty("update", latest.get("versionCode").getAsInt() > Call.toInt(sent, 0));
        // The notification updater reads the version as versionNo.
        latest.add("versionNo", latest.get("versionCode"));
        latest.addProperty("downUrl", call.url(latest.get("downUrl").getAsString()));
        return Replies.entity(latest);
    }

    /**
     * The update package that the version check names in downUrl, for the app to download.
     */
    private Object file(Call call) {
        JsonObject latest = state.seed.getAsJsonObject("appVersion");
        if (!("files/" + call.tail).equals(latest.get("downUrl").getAsString())) {
            return Replies.entityError("404", "no such file: " + call.tail);
        }
        return ("package of version " + latest.get("version").getAsString()).getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * BaseEntity of the malls: sid, name and the address of each mall's page.
     */
    private Object queryShopInfo(Call call) {
        JsonArray malls = new JsonArray();
        for (JsonElement e : state.list("malls")) {
            JsonObject seed = e.getAsJsonObject();
            JsonObject mall = new JsonObject();
            mall.add("sid", seed.get("sid"));
            mall.add("shopName", seed.get("shopName"));
            mall.addProperty("shopUrl", call.url(seed.get("shopUrl").getAsString()));
            malls.add(mall);
        }
        return Replies.entity(malls);
    }

    /**
     * BarCodeEntity: the goods whose SKU the bar code is (its proDetailSid), or code B02001.
     */
    private Object productByBarcode(Call call) {
        JsonObject product = state.productOfSku(call.param("barcode"));
        if (product == null) {
            return Replies.entityError("B02001", "未找到该商品");
        }
        JsonObject data = new JsonObject();
        data.add("productSid", product.get("productSid"));
        data.add("supplySid", product.get("supplySid"));
        return Replies.entity(data);
    }

    /**
     * BaseEntity of SupplySidEntity: the supplier of the goods with the productSid, or code B02001.
     */
    private Object supplySid(Call call) {
        JsonObject product = state.find(state.list("goods"), "productSid", String.valueOf(call.param("productSid")));
        if (product == null) {
            return Replies.entityError("B02001", "未找到该商品");
        }
        JsonObject data = new JsonObject();
        data.add("supplySid", product.get("supplySid"));
        return Replies.entity(data);
    }
}
