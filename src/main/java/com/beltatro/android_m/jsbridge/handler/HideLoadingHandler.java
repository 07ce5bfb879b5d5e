/*
 * Bridge handler that hides the hosting activity's loading indicator only while the activity
 * reports itself active, then returns null so the page receives an empty string.
 */
package com.beltatro.android_m.jsbridge.handler;

import com.beltatro.android_m.core.AppBaseActivity;

/**
 * 描        述：隐藏通用Loading框
 */

public class HideLoadingHandler extends BaseBridgeHandler {

    public HideLoadingHandler(AppBaseActivity activity) {
        super(activity);
    }

    @Override
    public Object handle(String data) {
        if (mActivity.isActive()){
            mActivity.hideLoading();
        }
        return null;
    }
}
