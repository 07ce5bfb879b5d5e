// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): an rx Subscriber whose errors go to the RxErrorHandler's listener.
package me.jessyan.rxerrorhandler.handler;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import rx.Subscriber;

public abstract class ErrorHandleSubscriber<T> extends Subscriber<T> {
    private final ErrorHandlerFactory handlerFactory;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        this.handlerFactory = rxErrorHandler.getHandlerFactory();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        handlerFactory.handleError(e);
    }
}
