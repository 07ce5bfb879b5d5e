/*
 * Holds app-wide settings: a static switch read through isEnabled, and an error listener to which
 * every handleResponseError call is forwarded unchanged.
 */
package config;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

/**
 * 应用设置；DEFAULT 为未另行设置时使用的设置
 */
public class AppSettings implements ResponseErroListener {

    /**
     * The default's listener has an empty body, so errors passed to it are dropped.
     */
    public static final AppSettings DEFAULT = new AppSettings((context, t) -> {
    });

    /**
     * 商品详情页地址中的开关
     */
    public static boolean enabled;

    /**
     * 请求出错时的处理，由 AppLike 给出
     */
    public final ResponseErroListener errorHandler;

    public AppSettings(ResponseErroListener errorHandler) {
        this.errorHandler = errorHandler;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    @Override
    public void handleResponseError(Context context, Throwable t) {
        errorHandler.handleResponseError(context, t);
    }
}
