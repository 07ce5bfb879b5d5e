/*
 * Bridge handler that parses the payload as a JSON object and reads its userId field. It returns
 * null both on success and on parse failure, so the caller always replies with an empty string.
 */
package com.beltatro.android_m.jsbridge.handler;

import com.beltatro.android_m.core.AppBaseActivity;

import org.json.JSONObject;

/**
 * 描        述：读取聊天用户id
 */
public class ChatHandler extends BaseBridgeHandler{

    public ChatHandler(AppBaseActivity activity) {
        super(activity);
    }

    @Override
    public Object handle(String data) {
        try {
            JSONObject obj = new JSONObject(data);
            String userId = obj.optString("userId");
            return null;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
