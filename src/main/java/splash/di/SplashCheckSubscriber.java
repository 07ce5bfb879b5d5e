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
     * Every emitted value, true or false, ends in showError; requestPermission only emits true.
     */
    @Override
    public void onNext(Boolean value) {
        SplashPresenter.getAdvertView(presenter).showError();
    }

    @Override
    public void onError(Throwable t) {
        // Base error handling runs first, then the view is told to show the error.
        super.onError(t);
        SplashPresenter.getCheckView(presenter).showError();
    }
}
