/*
 * Activity that receives the result of a Sina Weibo share. On creation, and again whenever a new
 * intent is delivered, it fetches the Weibo handler from SocialApi, initialises it with the Weibo
 * platform config, and passes the intent to it along with this activity as the response receiver.
 * When onResponse is called, the response goes to the handler and the activity closes. Touch
 * events are reported to Tracker before normal dispatch.
 */
package com.tsy.sdk.social.sina;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import com.bytedance.applog.tracker.Tracker;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.tsy.sdk.social.PlatformConfig;
import com.tsy.sdk.social.PlatformType;
import com.tsy.sdk.social.SocialApi;

public class WBShareCallbackActivity extends Activity implements IWeiboHandler.Response {
    protected SinaWBHandler mSinaWBHandler = null;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSinaWBHandler = (SinaWBHandler) SocialApi.get(getApplicationContext()).getSSOHandler(PlatformType.SINA_WB);
        mSinaWBHandler.onCreate(getApplicationContext(), PlatformConfig.getPlatformConfig(PlatformType.SINA_WB));

        // Only a non-null launch intent is handed on; the handler is still set up either way.
        if (getIntent() != null) {
            handleIntent(getIntent());
        }
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // to receive intent from the third party
        mSinaWBHandler = (SinaWBHandler) SocialApi.get(getApplicationContext()).getSSOHandler(PlatformType.SINA_WB);
        mSinaWBHandler.onCreate(getApplicationContext(), PlatformConfig.getPlatformConfig(PlatformType.SINA_WB));
        handleIntent(intent);
    }

    protected void handleIntent(Intent intent) {
        mSinaWBHandler.onNewIntent(intent, this);
    }

    @Override
    public void onResponse(BaseResponse response) {
        mSinaWBHandler.onResponse(response);
        // Closes the activity once the handler has the result.
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Tracker.dispatchTouchEvent(ev);
        // The dispatch result is returned unchanged.
        return super.dispatchTouchEvent(ev);

    }
}
