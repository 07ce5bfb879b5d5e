// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): the app's listener that every error of a subscription is handed to.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErroListener {
    void handleResponseError(Context context, Throwable t);
}
