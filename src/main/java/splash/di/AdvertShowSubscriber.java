/*
 * Observer that shows a loaded advert through the splash view and, on failure, opens the main
 * screen. Its lifecycle handling comes from the LifecycleProvider passed to BaseObserver.
 */
package splash.di;

import com.beltatro.android_m.entity.AdvertEntity;

import app.di2.BaseObserver;

import lifecycle.LifecycleProvider;

public class AdvertShowSubscriber extends BaseObserver<AdvertEntity> {

    public final SplashPresenter presenter;

    public AdvertShowSubscriber(SplashPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(com.beltatro.android_m.entity.AdvertEntity value) {
        // The view is fetched through the presenter's show accessor each time a value arrives, so
        // it reflects the presenter's mRootView at delivery.
        SplashPresenter.getAdvertShowView(presenter).showAdvert(value);
    }

    @Override
    public void onError(Throwable t) {
        // Base error handling runs first, then the view opens the main screen.
        super.onError(t);
        SplashPresenter.getAdvertShowErrorView(presenter).openMainWithPush();
    }
}
