// Backend stand-in: the address book endpoints of app.api.ShopApi and the region endpoints of app.api.MainApi.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A member's delivery addresses live in the seed's "addresses" list (sid, memberSid, recipient,
 * mobile, province/city/county with their sids, address, mailCode, status "1" for the default).
 * The region tree is the seed's "regions": provinces, their cities and the cities' districts.
 */
public class AddressHandler {
    /**
     * The fields a saved address takes from the call.
     */
    private static final String[] FIELDS = {"recipientName", "mobile", "provinceSid", "province", "citySid", "city",
            "countySid", "county", "address", "mailCode"};
    /**
     * The fields an address cannot be saved without.
     */
    private static final String[] REQUIRED = {"recipientName", "mobile", "provinceSid", "citySid", "address"};

    private final State state;

    public AddressHandler(State state) {
        this.state = state;
    }

    public void register(BackendServer server) {
        server.route("/center/member/address/listAddress", this::listAddresses);
        server.route("/center/address/saveAddress", this::saveAddress);
        server.route("/center/address/deleteAddress", this::deleteAddress);
        server.route("/center/address/setAddressDefault", this::setDefault);
        server.route("/center/queryAddressTree", this::addressTree);
        server.route("/center/getProvinces", this::provinces);
    }

    /**
     * BaseEntity of the member's addresses, in the order they were added.
     */
    private Object listAddresses(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.entityError("001", "请先登录");
        }
        JsonArray result = new JsonArray();
        for (JsonElement e : state.list("addresses")) {
            if (member.get("memberSid").getAsString().equals(e.getAsJsonObject().get("memberSid").getAsString())) {
                result.add(e);
            }
        }
        return Replies.entity(result);
    }

    /**
     * Without a sid a new address (not the default) is added under the next sid; with one, that
     * address of the member is changed. Answers the saved address.
     */
    private Object saveAddress(Call call) {
        JsonObject member = state.member(call);
        if (member == null) {
            return Replies.entityError("001", "请先登录");
        }
        for (String field : REQUIRED) {
            if (call.param(field) == null || call.param(field).isEmpty()) {
                return Replies.entityError("001", "缺少参数：" + field);
            }
        }
        String sid = call.param("sid");
        JsonObject address;
        if (sid == null || sid.isEmpty()) {
            address = new JsonObject();
            address.addProperty("sid", String.valueOf(nextSid()));
            address.addProperty("memberSid", member.get("memberSid").getAsString());
            address.addProperty("status", "0");
            state.list("addresses").add(address);
        } else {
            address = addressOf(member, sid);
            if (address == null) {
                return Replies.entityError("001", "地址不存在");
            }
        }
        for (String field : FIELDS) {
            address.addProperty(field, call.param(field) == null ? "" : call.param(field));
        }
        return Replies.entity(address);
    }

    private Object deleteAddress(Call call) {
        JsonObject member = state.member(call);
        JsonObject address = member == null ? null : addressOf(member, call.param("sid"));
        if (address == null) {
            return Replies.entityError("001", "地址不存在");
        }
        state.list("addresses").remove(address);
        return Replies.entity("删除成功");
    }

    /**
     * The address becomes the member's only default.
     */
    private Object setDefault(Call call) {
        JsonObject member = state.member(call);
        JsonObject address = member == null ? null : addressOf(member, call.param("sid"));
        if (address == null) {
            return Replies.entityError("001", "地址不存在");
        }
        for (JsonElement e : state.list("addresses")) {
            JsonObject other = e.getAsJsonObject();
            if (other.get("memberSid").equals(address.get("memberSid"))) {
                other.addProperty("status", other == address ? "1" : "0");
            }
        }
        return Replies.entity("设置成功");
    }

    /**
     * BaseResponse of AddressGroupEntity: the region version and the tree (id, name, children).
     */
    private Object addressTree(Call call) {
        JsonObject group = new JsonObject();
        group.add("version", state.seed.get("regionVersion"));
        group.add("data", state.list("regions"));
        return Replies.response(group);
    }

    /**
     * BaseEntity of WrapAddressEntity: each province by name with its cities by name.
     */
    private Object provinces(Call call) {
        JsonArray provinceList = new JsonArray();
        for (JsonElement p : state.list("regions")) {
            JsonArray cityList = new JsonArray();
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("children")) {
                JsonObject city = new JsonObject();
                city.add("city", c.getAsJsonObject().get("name"));
                cityList.add(city);
            }
            JsonObject province = new JsonObject();
            province.add("province", p.getAsJsonObject().get("name"));
            province.add("cityList", cityList);
            provinceList.add(province);
        }
        JsonObject wrap = new JsonObject();
        wrap.add("provinceList", provinceList);
        return Replies.entity(wrap);
    }

    private JsonObject addressOf(JsonObject member, String sid) {
        JsonObject address = state.find(state.list("addresses"), "sid", String.valueOf(sid));
        if (address == null || !address.get("memberSid").equals(member.get("memberSid"))) {
            return null;
        }
        return address;
    }

    /**
     * Address sids are numbers (the checkout reads them as such): one above the highest so far.
     */
    private int nextSid() {
        int max = 300;
        for (JsonElement e : state.list("addresses")) {
            max = Math.max(max, Call.toInt(e.getAsJsonObject().get("sid").getAsString(), 0));
        }
        return max + 1;
    }
}
