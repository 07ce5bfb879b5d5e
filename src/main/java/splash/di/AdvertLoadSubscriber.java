/*
 * Receives the zipped advert from SplashPresenter.loadAdvert and hands it to the splash view. On
 * error it runs BaseObserver's handling first, then sends the view to the main screen.
 */
package splash.di;

import com.beltatro.android_m.entity.AdvertEntity;

import app.di2.BaseObserver;

import lifecycle.LifecycleProvider;

public class AdvertLoadSubscriber extends BaseObserver<AdvertEntity> {
    public final SplashPresenter presenter;

    public AdvertLoadSubscriber(SplashPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(com.beltatro.android_m.entity.AdvertEntity value) {
        // The view is read from the presenter when the value arrives, not captured when this
        // subscriber is built.
        SplashPresenter.getAdvertLoadView(presenter).showAdvert(value);
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        SplashPresenter.getAdvertErrorView(presenter).openMainWithPush();
    }
}
