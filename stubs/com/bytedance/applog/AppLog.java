// Stand-in for the ByteDance AppLog SDK: keeps its config, user id, profile and the events it is given; uploads nothing.
package com.bytedance.applog;

import android.content.Context;
import android.util.Pair;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class AppLog {
    private static InitConfig config;
    private static boolean encryptAndCompress;
    private static String userUniqueId;
    private static final JSONObject profile = new JSONObject();
    private static final List<Pair<String, JSONObject>> events = new ArrayList<>();

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
    }

    public static void setEncryptAndCompress(boolean enabled) {
        encryptAndCompress = enabled;
    }

    /**
     * Null clears the user, as on logout.
     */
    public static void setUserUniqueID(String id) {
        userUniqueId = id;
    }

    public static String getUserUniqueID() {
        return userUniqueId;
    }

    /**
     * Each property replaces the one of the same name; the others stay.
     */
    public static void profileSet(JSONObject properties) {
        try {
            for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
                String key = keys.next();
                profile.put(key, properties.get(key));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static JSONObject getProfile() {
        return profile;
    }

    public static void onEventV3(String event, JSONObject params) {
        events.add(Pair.create(event, params));
    }

    public static List<Pair<String, JSONObject>> getEvents() {
        return Collections.unmodifiableList(events);
    }
}
