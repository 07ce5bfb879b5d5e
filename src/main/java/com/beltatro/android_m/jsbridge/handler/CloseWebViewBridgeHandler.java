/*
 * Bridge handler that logs the request and finishes the hosting activity. Returning null makes the
 * base class answer the JavaScript callback with an empty string.
 */
package com.beltatro.android_m.jsbridge.handler;

import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.commonlibrary.utils.LogUtil;

/**
 * 描        述：关闭WebView
 */

public class CloseWebViewBridgeHandler extends BaseBridgeHandler {

    public CloseWebViewBridgeHandler(AppBaseActivity activity) {
        super(activity);
    }

    @Override
    public Object handle(String data) {
        LogUtil.i("CloseWebViewBridgeHandler===");
        mActivity.finish();
        return null;
    }
}
