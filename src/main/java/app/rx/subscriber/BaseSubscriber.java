package app.rx.subscriber;

import lifecycle.LifecycleProvider;

import rx.Subscriber;

/**
 * The app's rx subscriber: an error goes to the ErrorHandlerFactory of the LifecycleProvider it is
 * built with, which hands it to the app's AppSettings handler, unless a subclass handles it itself.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    private final ErrorHandlerFactory handlerFactory;

    public BaseSubscriber(LifecycleProvider lifecycle) {
        this.handlerFactory = lifecycle.getHandlerFactory();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        handlerFactory.handleError(e);
    }
}
