/*
 * An Rx subscriber that uses the RxErrorHandler's error handling. On start it checks connectivity
 * and records the result in AppLike.isNetConn.
 */
package com.beltatro.android_m.core.di;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.utils.ToastUtils;
import com.beltatro.commonlibrary.utils.NetUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory;

public class MyErrorHandler<T> extends ErrorHandleSubscriber<T> {
    private ErrorHandlerFactory mHandlerFactory;

    public MyErrorHandler(RxErrorHandler handler) {
        super(handler);
        mHandlerFactory = handler.getHandlerFactory();
    }

    @Override
    public void onNext(T e) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // When there is no network it shows a toast and stores false. The early return only skips
        // setting true, because the subscription itself continues.
        if (!NetUtil.checkNetwork(AppLike.getContext())){
            ToastUtils.showToast(AppLike.getContext(),"网络连接不可用，请重试");
            AppLike.isNetConn=false;
            return;
        }
        AppLike.isNetConn=true;
    }
}
