// Backend stand-in: the talent notes endpoints of app.api.TalentApi and of the URLs InvitationPresenter builds (feed, follow list, like, follow, share link, colour and size stock).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class TalentHandler {
    /**
     * Notes are listed this many to a page, newest first.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * The success text the talent entities compare errorMessage and code with.
     */
    public static final String OK = "成功";

    private final State state;

    public TalentHandler(State state) {
        this.state = state;
    }

    public void register(BackendServer server) {
        server.route("/community/invitation/shareList", this::shareList);
        server.route("/community/invitation/followList", this::followList);
        server.route("/community/praise", this::praise);
        server.route("/community/invitation/confirmGuide", this::follow);
        server.route("/community/invitation/delete", this::shareUrl);
        server.route("/center/invitation/selectStanColorBySkuBrand", this::stock);
    }

    /**
     * One page of the notes whose fields match every other parameter sent (e.g. status "1" for the
     * passed ones), as the viewer (memberSid) sees them.
     */
    private Object shareList(Call call) {
        List<JsonObject> notes = new ArrayList<>();
        for (JsonElement e : state.list("notes")) {
            JsonObject note = e.getAsJsonObject();
            boolean match = true;
            for (String key : call.params.keySet()) {
                if (!"pageNo".equals(key) && !"memberSid".equals(key) && note.has(key)
                        && !note.get(key).getAsString().equals(call.param(key))) {
                    match = false;
                }
            }
            if (match) {
                notes.add(note);
            }
        }
        return page(call, notes);
    }

    /**
     * One page of the passed notes of the guides the member follows.
     */
    private Object followList(Call call) {
        List<JsonObject> notes = new ArrayList<>();
        for (JsonElement e : state.list("notes")) {
            JsonObject note = e.getAsJsonObject();
            if (note.get("status").getAsInt() == 1 && follows(call.param("memberSid"), note.get("guideNo").getAsString())) {
                notes.add(note);
            }
        }
        return page(call, notes);
    }

    /**
     * The like of a note. status is the like state the app shows: "1" takes the like back, any
     * other value likes.
     */
    private Object praise(Call call) {
        String memberSid = call.param("memberSid");
        String invitationId = call.param("invitationSid");
        if (state.member(memberSid) == null || state.find(state.list("notes"), "invitationId", invitationId) == null) {
            return praiseResult("点赞失败,稍后重试");
        }
        JsonArray likes = state.list("noteLikes");
        JsonObject like = find(likes, "invitationId", invitationId, memberSid);
        if ("1".equals(call.param("status"))) {
            likes.remove(like);
        } else if (like == null) {
            like = new JsonObject();
            like.addProperty("memberSid", memberSid);
            like.addProperty("invitationId", invitationId);
            likes.add(like);
        }
        return praiseResult(OK);
    }

    /**
     * The follow of a guide (guideNo). status is the follow state the app shows: "1" unfollows, any
     * other value follows.
     */
    private Object follow(Call call) {
        String memberSid = call.param("memberSid");
        String guideNo = call.param("guideNo");
        if (state.member(memberSid) == null || guideNo == null || guideNo.isEmpty()) {
            return praiseResult("关注失败,稍后重试");
        }
        JsonArray follows = state.list("talentFollows");
        JsonObject follow = find(follows, "guideNo", guideNo, memberSid);
        if ("1".equals(call.param("status"))) {
            follows.remove(follow);
        } else if (follow == null) {
            follow = new JsonObject();
            follow.addProperty("memberSid", memberSid);
            follow.addProperty("guideNo", guideNo);
            follows.add(follow);
        }
        return praiseResult(OK);
    }

    /**
     * The share link of the notes, to which the app appends the note's id.
     */
    private Object shareUrl(Call call) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", OK);
        reply.addProperty("url", call.url("pages/note.html?id="));
        return reply;
    }

    /**
     * The colours and sizes in stock of the goods a note tags (productSku is its productSid): code
     * A00000 with one item per SKU in stock, sizeInfo "colour,size"; none in stock is another code.
     */
    private Object stock(Call call) {
        JsonObject product = state.find(state.list("goods"), "productSid", call.param("productSku"));
        JsonArray items = new JsonArray();
        if (product != null && product.get("brandSid").getAsString().equals(call.param("brandSid"))) {
            for (JsonElement e : product.getAsJsonArray("skus")) {
                JsonObject sku = e.getAsJsonObject();
                if (sku.get("stock").getAsInt() > 0) {
                    JsonObject item = new JsonObject();
                    item.add("color", sku.get("color"));
                    item.addProperty("sizeInfo", sku.get("color").getAsString() + "," + sku.get("size").getAsString());
                    items.add(item);
                }
            }
        }
        if (items.size() == 0) {
            return Replies.responseError("A00001", "暂无库存");
        }
        JsonObject result = new JsonObject();
        result.add("items", items);
        JsonObject data = new JsonObject();
        data.add("result", result);
        return Replies.response(data);
    }

    /**
     * The list reply the feed reads: errorMessage, data.success, data.body.data with currPage,
     * totalPage and the notes of page pageNo, newest first.
     */
    private Object page(Call call, List<JsonObject> notes) {
        notes.sort((a, b) -> b.get("updateTime").getAsString().compareTo(a.get("updateTime").getAsString()));
        int pageNo = Math.max(call.intParam("pageNo", 1), 1);
        String viewer = call.param("memberSid");
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * PAGE_SIZE; i < notes.size() && i < pageNo * PAGE_SIZE; i++) {
            list.add(asSeenBy(call, notes.get(i), viewer));
        }
        JsonObject pageData = new JsonObject();
        pageData.addProperty("currPage", pageNo);
        pageData.addProperty("totalPage", Math.max((notes.size() + PAGE_SIZE - 1) / PAGE_SIZE, 1));
        pageData.add("list", list);
        JsonObject body = new JsonObject();
        body.add("data", pageData);
        JsonObject data = new JsonObject();
        data.addProperty("success", true);
        data.add("body", body);
        JsonObject reply = new JsonObject();
        reply.addProperty("errorMessage", OK);
        reply.add("data", data);
        return reply;
    }

    /**
     * A copy of the note with its likes counted, the viewer's like and follow, and picture URLs on
     * this server.
     */
    private JsonObject asSeenBy(Call call, JsonObject note, String viewer) {
        JsonObject copy = note.deepCopy();
        String invitationId = note.get("invitationId").getAsString();
        int praise = 0;
        for (JsonElement e : state.list("noteLikes")) {
            praise += invitationId.equals(e.getAsJsonObject().get("invitationId").getAsString()) ? 1 : 0;
        }
        copy.addProperty("praise", praise);
        copy.addProperty("isLike", find(state.list("noteLikes"), "invitationId", invitationId, viewer) != null ? 1 : 0);
        copy.addProperty("isAttention", follows(viewer, note.get("guideNo").getAsString()) ? 1 : 0);
        JsonArray pictures = new JsonArray();
        for (JsonElement e : note.getAsJsonArray("picList")) {
            pictures.add(call.url(e.getAsString()));
        }
        copy.add("picList", pictures);
        return copy;
    }

    private boolean follows(String memberSid, String guideNo) {
        return find(state.list("talentFollows"), "guideNo", guideNo, memberSid) != null;
    }

    /**
     * The entry of the list with the field's value made by the member, or null.
     */
    private static JsonObject find(JsonArray list, String field, String value, String memberSid) {
        for (JsonElement e : list) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get(field).getAsString().equals(value) && entry.get("memberSid").getAsString().equals(memberSid)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * PraiseResultEntity: errorMessage "成功" on success, else the reason.
     */
    private static JsonObject praiseResult(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errorMessage", message);
        reply.addProperty("desc", OK.equals(message) ? "" : message);
        return reply;
    }
}
