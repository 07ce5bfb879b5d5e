// Backend stand-in: the reply envelopes the app's entities read (BaseEntity, BaseResponse, BaseResponseV3).
package backend;

import com.google.gson.JsonObject;

public final class Replies {
    /**
     * BaseEntity: success only with code "000", as JsonUtils and ParseUtils read it.
     */
    public static final String ENTITY_OK = "000";
    /**
     * BaseResponse (BaseResponseCode.CODE_SUCCESS), also the code of the entities that carry
     * their own code (AdvertEntity, CartNumEntity).
     */
    public static final String RESPONSE_OK = "A00000";
    /**
     * BaseResponseV3 (BaseResponseCode.CODE_SUCCESS_V3).
     */
    public static final int V3_OK = 10000;
    public static final int V3_ERROR = 10001;

    private Replies() {
    }

    /**
     * BaseEntity: success, code, errorMessage, data.
     */
    public static JsonObject entity(Object data) {
        JsonObject reply = entityError(ENTITY_OK, "");
        reply.addProperty("success", true);
        reply.add("data", BackendServer.GSON.toJsonTree(data));
        return reply;
    }

    public static JsonObject entityError(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.addProperty("code", code);
        reply.addProperty("errorMessage", message);
        return reply;
    }

    /**
     * BaseResponse: code, errorMessage, data.
     */
    public static JsonObject response(Object data) {
        JsonObject reply = responseError(RESPONSE_OK, "");
        reply.add("data", BackendServer.GSON.toJsonTree(data));
        return reply;
    }

    public static JsonObject responseError(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("errorMessage", message);
        return reply;
    }

    /**
     * BaseResponseV3: code, errMsg, data.
     */
    public static JsonObject v3(Object data) {
        JsonObject reply = v3Error(V3_OK, "");
        reply.add("data", BackendServer.GSON.toJsonTree(data));
        return reply;
    }

    public static JsonObject v3Error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("errMsg", message);
        return reply;
    }
}
