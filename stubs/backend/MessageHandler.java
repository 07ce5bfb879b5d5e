// Backend stand-in: the message endpoints the app calls by URL through app.api.ShopApi (a member's messages and notices by page, marking one read).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The seed's messages are the members' messages, each with read set once it was read; the seed
 * has no notices. Replies are MsgEntitys (success, body.page.list) and MsgRead (success).
 */
public class MessageHandler {
    private final State state;

    public MessageHandler(State state) {
        this.state = state;
    }

    public void register(BackendServer server) {
        server.route("/center/message/privateMsgList", this::messages);
        server.route("/center/message/noticeList", this::notices);
        server.route("/center/message/readPrivateMsg", call -> markRead(call, memberOfPhone(call.param("phone"))));
        // The seed has no notices, so marking a notice read finds no message of the member.
        server.route("/center/message/readNotice", call -> markRead(call, null));
    }

    /**
     * One page (page from 1, offset a page's size) of the member's messages, newest first.
     */
    private Object messages(Call call) {
        JsonObject member = state.member(call.param("memberSid"));
        if (member == null) {
            return page(null);
        }
        List<JsonObject> messages = new ArrayList<>();
        for (JsonElement e : state.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("memberSid").equals(member.get("memberSid"))) {
                messages.add(m);
            }
        }
        messages.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        int size = Math.max(call.intParam("offset", 10), 1);
        int from = (Math.max(call.intParam("page", 1), 1) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(messages.size(), from + size); i++) {
            JsonObject m = messages.get(i);
            JsonObject entity = new JsonObject();
            for (String key : new String[]{"sid", "title", "content", "createTime"}) {
                entity.add(key, m.get(key));
            }
            entity.addProperty("picture", "");
            entity.addProperty("isread", m.get("read").getAsBoolean() ? 1 : 0);
            list.add(entity);
        }
        return page(list);
    }

    /**
     * The notices sent to the member of the phone: none in the seed.
     */
    private Object notices(Call call) {
        return page(memberOfPhone(call.param("phone")) == null ? null : new JsonArray());
    }

    private Object markRead(Call call, JsonObject member) {
        JsonObject message = state.find(state.list("messages"), "sid", call.param("sid"));
        boolean own = member != null && message != null && message.get("memberSid").equals(member.get("memberSid"));
        if (own) {
            message.addProperty("read", true);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", own);
        return reply;
    }

    private JsonObject memberOfPhone(String phone) {
        return phone == null ? null : state.find(state.list("members"), "mobile", phone);
    }

    /**
     * MsgEntitys of the list; without a list the request failed.
     */
    private static JsonObject page(JsonArray list) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", list != null);
        if (list != null) {
            JsonObject page = new JsonObject();
            page.add("list", list);
            JsonObject body = new JsonObject();
            body.add("page", page);
            reply.add("body", body);
        }
        return reply;
    }
}
