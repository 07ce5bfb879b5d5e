/*
 * Bridge handler that reports the app version to the page as a short string.
 */
package com.beltatro.android_m.jsbridge.handler;

import android.text.TextUtils;
import android.util.Log;

import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.commonlibrary.utils.AppUtil;

import java.util.Arrays;

/**
 * 描        述：获取当前App版本号信息
 */

public class GetAppVersionHandle extends BaseBridgeHandler{

    public GetAppVersionHandle(AppBaseActivity activity) {
        super(activity);
    }

    @Override
    Object handle(String data) {
        String[] parts = AppUtil.getVersionName(AppLike.getContext()).split("\\.");
        String version = "v" + TextUtils.join("_", Arrays.copyOf(parts, Math.min(3, parts.length)));
        Log.d(TAG, "handle: 版本号" + version);

        return version;
    }
}
