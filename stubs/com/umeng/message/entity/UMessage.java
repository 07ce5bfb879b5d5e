// Stand-in for an Umeng push message: the fields read from its JSON, and getRaw() building that JSON back from them.
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {
    public String msg_id;
    public String display_type;
    public String ticker;
    public String title;
    public String text;
    public String after_open;
    public String url;
    public String activity;
    public String custom;
    public Map<String, String> extra = new HashMap<>();

    /**
     * Reads {msg_id, display_type, body: {ticker, title, text, after_open, url, activity, custom},
     * extra: {...}}; a missing key leaves its field null.
     */
    public UMessage(JSONObject json) {
        msg_id = json.optString("msg_id", null);
        display_type = json.optString("display_type", null);
        JSONObject body = json.optJSONObject("body");
        if (body != null) {
            ticker = body.optString("ticker", null);
            title = body.optString("title", null);
            text = body.optString("text", null);
            after_open = body.optString("after_open", null);
            url = body.optString("url", null);
            activity = body.optString("activity", null);
            custom = body.optString("custom", null);
        }
        JSONObject extras = json.optJSONObject("extra");
        if (extras != null) {
            for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, extras.optString(key));
            }
        }
    }

    /**
     * This stub rebuilds the JSON from the fields, so keys the constructor does not read are lost,
     * and put leaves out null fields. The real UMessage keeps the JSON it was made from.
     */
    public JSONObject getRaw() {
        try {
            JSONObject body = new JSONObject()
                    .put("ticker", ticker)
                    .put("title", title)
                    .put("text", text)
                    .put("after_open", after_open)
                    .put("url", url)
                    .put("activity", activity)
                    .put("custom", custom);
            JSONObject raw = new JSONObject()
                    .put("msg_id", msg_id)
                    .put("display_type", display_type)
                    .put("body", body);
            if (!extra.isEmpty()) {
                raw.put("extra", new JSONObject(extra));
            }
            return raw;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
