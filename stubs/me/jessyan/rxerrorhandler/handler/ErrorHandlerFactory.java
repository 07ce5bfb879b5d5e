// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): hands errors to the app's ResponseErroListener.
package me.jessyan.rxerrorhandler.handler;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

public class ErrorHandlerFactory {
    private final Context context;
    private final ResponseErroListener listener;

    public ErrorHandlerFactory(Context context, ResponseErroListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void handleError(Throwable throwable) {
        listener.handleResponseError(context, throwable);
    }
}
