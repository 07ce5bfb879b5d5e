/*
 * Sends analytics to the AppLog SDK. login and logout set and clear its user unique ID. profile
 * and track first turn their maps into a JSONObject through map2Json and then hand it to AppLog.
 */
package com.beltatro.android_m.track;

import com.bytedance.applog.AppLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HuoShanTrack implements ITrackEvent {

    @Override
    public void login(String userId) {
        AppLog.setUserUniqueID(userId);
    }

    @Override
    public void profile(Map<String, Object> jsonObject) {
        AppLog.profileSet(map2Json(jsonObject));
    }

    @Override
    public void logout() {
        AppLog.setUserUniqueID(null);
    }

    @Override
    public void track(String eventName, Map<String, Object> properties) {
        JSONObject json = map2Json(properties);
        AppLog.onEventV3(eventName, json);
    }

    /**
     * Copies each map entry into a fresh JSONObject. An entry that put rejects is printed and
     * skipped, so the result can lack keys that the map had.
     */
    JSONObject map2Json(Map<String, Object> properties) {
        JSONObject json = new JSONObject();
        for (String key : properties.keySet()) {
            try {
                json.put(key, properties.get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }
}
