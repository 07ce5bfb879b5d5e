// Stand-in for the Umeng notification-click screen: reads the message JSON its intent carries and hands it to onMessage.
package com.umeng.message;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class UmengNotifyClickActivity extends Activity {
    public static final String EXTRA_MESSAGE = "umeng_message";

    /**
     * An intent without a message, or with text that is not JSON, reaches no onMessage.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String message = getIntent().getStringExtra(EXTRA_MESSAGE);
        if (message == null) {
            return;
        }
        try {
            onMessage(new UMessage(new JSONObject(message)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onMessage(UMessage message) {
    }
}
