/*
 * Shows the host activity's loading indicator when the web page asks, but only while
 * mActivity.isActive() reports true; an inactive activity is skipped, and null is returned.
 */
package com.beltatro.android_m.jsbridge.handler;

import com.beltatro.android_m.core.AppBaseActivity;

/**
 * 显示加载框
 */

public class ShowLoadingHandler extends BaseBridgeHandler {

    public ShowLoadingHandler(AppBaseActivity mActivity) {
        super(mActivity);
    }

    @Override
    public Object handle(String data) {
        if (mActivity.isActive()) {
            mActivity.showLoading();
        }
        return null;
    }
}
