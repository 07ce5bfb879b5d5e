// Stand-in for the social-share library's Weibo handler: turns the Weibo app's reply intent into a share result and keeps it.
package com.tsy.sdk.social.sina;

import android.content.Intent;

import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.tsy.sdk.social.SSOHandler;

public class SinaWBHandler extends SSOHandler {
    private BaseResponse response;

    /**
     * Only an intent carrying a result code is a reply; any other intent is left alone.
     */
    public void onNewIntent(Intent intent, IWeiboHandler.Response callback) {
        if (intent == null || !intent.hasExtra(BaseResponse.EXTRA_ERR_CODE)) {
            return;
        }
        callback.onResponse(new BaseResponse(intent.getIntExtra(BaseResponse.EXTRA_ERR_CODE, 0),
                intent.getStringExtra(BaseResponse.EXTRA_ERR_MSG)));
    }

    public void onResponse(BaseResponse response) {
        this.response = response;
    }

    public BaseResponse getResponse() {
        return response;
    }
}
