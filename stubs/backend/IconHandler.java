// Backend stand-in: the endpoint of app.api.IconApi (the bottom tab icons).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class IconHandler {
    private final State state;

    public IconHandler(State state) {
        this.state = state;
    }

    public void register(BackendServer server) {
        server.route("/center/icon/tab", this::tabIcons);
    }

    /**
     * BaseResponseV3 of IconTabEntity: max and one selected/unselected image pair per tab.
     */
    private Object tabIcons(Call call) {
        JsonObject tabs = state.seed.getAsJsonObject("tabIcons").deepCopy();
        for (JsonElement tab : tabs.getAsJsonArray("list")) {
            JsonObject icon = tab.getAsJsonObject();
            icon.addProperty("selected", call.url(icon.get("selected").getAsString()));
            icon.addProperty("unselected", call.url(icon.get("unselected").getAsString()));
        }
        return Replies.v3(tabs);
    }
}
