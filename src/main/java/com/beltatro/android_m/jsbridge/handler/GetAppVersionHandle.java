package com.beltatro.android_m.jsbridge.handler;

import android.util.Log;

import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.commonlibrary.utils.AppUtil;

/**
 * 描        述：获取当前App版本号信息
 */

public class GetAppVersionHandle extends BaseBridgeHandler{

    public GetAppVersionHandle(AppBaseActivity activity) {
        super(activity);
    }

    @Override
    Object handle(String data) {
        String version = "v" + AppUtil.getVersionName(AppLike.getContext()).replace(".","_").substring(0,5);
        Log.d(TAG, "handle: 版本号" + version);

        return version;
    }
}
