// Backend stand-in: the shop's data in memory, loaded from the seed file and changed by the calls.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * The seed (system property backend.seed, by default stubs/backend/seed.json from the working
 * directory) holds goods with their SKUs (colour, size, stock), brands, categories, malls with
 * floors, coupons, members, messages, guides, the app version, the launcher icon, the advert and
 * the tab icons. Its arrays are changed in place; the maps hold what the calls add.
 */
public class State {
    public JsonObject seed;
    /**
     * Cart lines of each member, by memberSid.
     */
    public final Map<String, JsonArray> carts = new HashMap<>();
    /**
     * The SMS code last sent to each mobile, until it logs in or is checked.
     */
    public final Map<String, String> smsCodes = new HashMap<>();
    /**
     * The member of each token handed out at login.
     */
    public final Map<String, String> tokens = new HashMap<>();
    /**
     * The member of the latest login, null after logout. The app sends no token with its calls,
     * so a call that names no member is taken as this one's.
     */
    public String session;
    /**
     * The terminals reported after each login.
     */
    public JsonArray devices;
    /**
     * The share records the app sent, one per share to WeChat.
     */
    public JsonArray shareRecords;
    /**
     * Cart lines whose hold time ran out, by memberSid; the seed's expiredCart gives the first ones.
     */
    public final Map<String, JsonArray> expiredCarts = new HashMap<>();
    /**
     * The clicks on search results the app reported.
     */
    public JsonArray searchBehaviors;
    private int nextSid = 1;

    public State() {
        load();
    }

    public void load() {
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json")), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the seed", e);
        }
        carts.clear();
        smsCodes.clear();
        tokens.clear();
        session = null;
        devices = new JsonArray();
        shareRecords = new JsonArray();
        expiredCarts.clear();
        for (JsonElement line : list("expiredCart")) {
            expired(line.getAsJsonObject().get("memberSid").getAsString()).add(line.deepCopy());
        }
        searchBehaviors = new JsonArray();
        nextSid = 1;
    }

    /**
     * A new sid, unique in this run, e.g. "CL3" for the third cart line.
     */
    public String newSid(String prefix) {
        return prefix + nextSid++;
    }

    public JsonArray list(String name) {
        return seed.getAsJsonArray(name);
    }

    /**
     * The first object of the seed list whose field has the value, or null.
     */
    public JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement e : list) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public JsonObject member(String memberSid) {
        return memberSid == null ? null : find(list("members"), "memberSid", memberSid);
    }

    /**
     * The member a call names with memberSid, else the one of the latest login.
     */
    public JsonObject member(Call call) {
        JsonObject named = member(call.param("memberSid"));
        return named != null ? named : member(session);
    }

    /**
     * The product that holds the SKU, or null.
     */
    public JsonObject productOfSku(String proDetailSid) {
        for (JsonElement product : list("goods")) {
            if (find(product.getAsJsonObject().getAsJsonArray("skus"), "proDetailSid", String.valueOf(proDetailSid)) != null) {
                return product.getAsJsonObject();
            }
        }
        return null;
    }

    public JsonArray cart(String memberSid) {
        return carts.computeIfAbsent(memberSid, sid -> new JsonArray());
    }

    public JsonArray expired(String memberSid) {
        return expiredCarts.computeIfAbsent(memberSid, sid -> new JsonArray());
    }

    public JsonObject order(String orderNo) {
        return orderNo == null ? null : find(list("orders"), "orderNo", orderNo);
    }
}
