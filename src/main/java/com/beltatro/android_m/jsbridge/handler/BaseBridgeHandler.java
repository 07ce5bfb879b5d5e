/*
 * Base for native handlers called from web page JavaScript. The final handler method logs the
 * call, passes the payload to the subclass's handle, and answers the JavaScript callback once,
 * unless handle throws. A non-null result is serialized to JSON with GsonHelper and sent. A null
 * result sends an empty string. Subclasses get the hosting activity and a tag built from their
 * runtime simple class name.
 */
package com.beltatro.android_m.jsbridge.handler;

import android.util.Log;

import com.beltatro.android_m.core.AppBaseActivity;
import com.beltatro.android_m.jsbridge.BridgeHandler;
import com.beltatro.android_m.jsbridge.CallBackFunction;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.commonlibrary.utils.LogUtil;
import json.GsonHelper;

/**
 * 描        述：处理与h5交互的相关逻辑
 * 可重写 {@link #handle(String)} 处理相关业务逻辑
 * 不可重写 {@link #handler(String, CallBackFunction)}  {@link CallBackFunction} 此类回调负责发送给js端
 */
public abstract class BaseBridgeHandler implements BridgeHandler {
    protected AppBaseActivity mActivity;
    protected String TAG;

    protected BaseBridgeHandler(AppBaseActivity activity) {
        mActivity = activity;
        // Uses the runtime class, so each subclass logs under its own name.
        TAG = getClass().getSimpleName();
    }

    @Override
    public final void handler(String data, CallBackFunction function) {
        Log.d("BridgeLog", getClass().getSimpleName() + " " + AccountUtils.isLogin() + " " + data);
        Object object = handle(data);
        if (object != null) {
            String json = GsonHelper.toJson(object);
            LogUtil.i(TAG, json);
            function.onCallBack(json);
        } else {
            function.onCallBack("");
        }
    }

    /**
     * 负责处理业务逻辑
     *
     * @param data 原始数据
     * @return 返回给js端的对象，非空时转为json发送，为空时发送空字符串
     */
    abstract Object handle(String data);

}
