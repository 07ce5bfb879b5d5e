/*
 * Routes push-notification actions to IPushHandler objects. init builds one instance on the
 * application context and creates each HANDLER class into pushHandlerMap under its getKey. exec
 * maps the after_open values "go_custom" and "go_url" to a handler key and a JSONObject, then
 * calls that handler. init must run before any exec.
 */
package com.beltatro.android_m.umeng;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import com.beltatro.android_m.umeng.bean.UMPushBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PushHandlerManager {

    /**
     * 推送事件处理插槽
     */
    private final static List<Class<? extends IPushHandler>> HANDLER = new ArrayList<Class<? extends IPushHandler>>() {{
        // Each class needs a public no-argument constructor, because onCreate builds it with
        // newInstance.
        add(SearchHandler.class);
        add(WebHandler.class);
    }};

    private final Context context;

    @SuppressLint("StaticFieldLeak")
    private static PushHandlerManager INSTANCE = null;

    /**
     * Keyed by getKey. If two handlers return the same key, the later one in HANDLER replaces the
     * earlier one.
     */
    public Map<String, IPushHandler> pushHandlerMap = new HashMap<>(HANDLER.size());

    private PushHandlerManager(Context context) {
        this.context = context;
    }

    /**
     * Returns null until init has been called.
     */
    public static PushHandlerManager getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new PushHandlerManager(context.getApplicationContext());
            INSTANCE.onCreate();
        }
    }

    private void onCreate() {
        for (Class<? extends IPushHandler> clazz : HANDLER) {
            try {
                IPushHandler handler = clazz.newInstance();
                pushHandlerMap.put(handler.getKey(), handler);
            } catch (InstantiationException | IllegalAccessException pE) {
                pE.printStackTrace();
            }
        }
    }

    /**
     * For "go_custom", params is JSON whose "action" names the handler. For example,
     * {"action":"search","keyword":"shoes"} goes to SearchHandler with the whole object. For
     * "go_url", params is the URL itself, wrapped as {"url": params} and sent to key "h5". Bad
     * JSON, a missing "action", an unregistered key or any other action returns false.
     */
    private boolean run(String action, String params) {
        if ("go_custom".equals(action)) {
            try {
                JSONObject object = new JSONObject(params);
                return run(object.getString("action"), object);
            } catch (JSONException ignored) {
                return false;
            }
        } else if ("go_url".equals(action)) {
            try {
                JSONObject object = new JSONObject();
                object.put("url", params);
                return run("h5", object);
            } catch (JSONException ignored) {
                return false;
            }
        }
        return false;
    }

    private boolean run(String action, JSONObject params) {
        if (!pushHandlerMap.containsKey(action)) return false;
        return pushHandlerMap.get(action).handler(context, params);
    }

    public static boolean exec(String action, String params) {
        return getInstance().run(action, params);
    }

    /**
     * Parses a raw message body with Gson and dispatches it by after_open, passing custom or url
     * as params. Any exception, such as malformed JSON or a missing init, is swallowed, and the
     * call then does nothing.
     */
    public static void exec(String msg) {
        try {
            Gson gson = new Gson();
            UMPushBean.BodyBean bodyBean = gson.fromJson(msg, UMPushBean.BodyBean.class);
            if (bodyBean == null) return;
            if ("go_custom".equals(bodyBean.after_open)) PushHandlerManager.exec(bodyBean.after_open, bodyBean.custom);
            else if ("go_url".equals(bodyBean.after_open)) PushHandlerManager.exec(bodyBean.after_open, bodyBean.url);
        } catch (Exception ignored) {
        }
    }
}
