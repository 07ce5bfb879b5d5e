package splash.di;

import app.di2.BaseObserver;

import lifecycle.LifecycleProvider;

public class SplashCheckSubscriber extends BaseObserver<Boolean> {
    public final SplashPresenter presenter;

    public SplashCheckSubscriber(SplashPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    /**
     * Every emitted value, true or false, ends in openMainWithPush; requestPermission only emits true.
     */
    @Override
    public void onNext(Boolean value) {
        SplashPresenter.getAdvertView(presenter).openMainWithPush();
    }

    @Override
    public void onError(Throwable t) {
        // Base error handling runs first, then the view opens the main screen.
        super.onError(t);
        SplashPresenter.getCheckView(presenter).openMainWithPush();
    }
}
