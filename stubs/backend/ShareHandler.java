// Backend stand-in: the share record the share dialog posts (ApiUrls.SHARE_RECORD_URL).
package backend;

import com.google.gson.JsonObject;

public class ShareHandler {
    private final State state;

    public ShareHandler(State state) {
        this.state = state;
    }

    public void register(BackendServer server) {
        server.route("/center/share/saveShareRecord", this::saveShareRecord);
    }

    /**
     * Keeps who shared which goods and when, under the share's unique flag.
     */
    private Object saveShareRecord(Call call) {
        JsonObject record = new JsonObject();
        for (String key : new String[] {"channelSid", "memberSid", "productSid", "supplySid", "shareTime", "uniqueFlag"}) {
            record.addProperty(key, call.param(key));
        }
        if (record.get("uniqueFlag").isJsonNull()) {
            return Replies.entityError("001", "缺少参数 uniqueFlag");
        }
        state.shareRecords.add(record);
        return Replies.entity(record);
    }
}
