/*
 * Drives the splash screen. checkLogin and loadAdvert both go through requestPermission, which
 * shows loading on the main thread and emits true, and loadAdvert zips that signal with the
 * model's advert so the advert is shown only after both arrive. Results reach the view through the
 * static accessors used by the subscriber classes, and the check and advert error paths end in
 * openMainWithPush. loadIcon is returned unsubscribed to the caller and applies the icon index as
 * a side effect.
 */
package splash.di;

import app.shop.ui.IconSwitcher;

import rx.android.schedulers.AndroidSchedulers;

import com.beltatro.android_m.entity.AdvertEntity;
import com.beltatro.android_m.entity.IconBean;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseResponse;

import javax.inject.Inject;

import lifecycle.LifecycleProvider;

import mvp.BasePresenter2;

import rx.Observable;
import rx.schedulers.Schedulers;

@ActivityScope
public class SplashPresenter extends BasePresenter2<SplashContract.SplashModel, SplashContract.SplashView> {

    /**
     * Handed to each subscriber this presenter creates.
     */
    public LifecycleProvider lifecycleProvider;

    @Inject
    public SplashPresenter(SplashContract.SplashModel model, SplashContract.SplashView view, LifecycleProvider lifecycleProvider) {
        super(model, view);
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * All six accessors return the same mRootView; the subscriber classes call them to reach the
     * view.
     */
    public static SplashContract.SplashView getAdvertView(SplashPresenter presenter) {
        return presenter.mRootView;
    }

    public static SplashContract.SplashView getCheckView(SplashPresenter presenter) {
        return presenter.mRootView;
    }

    public static SplashContract.SplashView getAdvertLoadView(SplashPresenter presenter) {
        return presenter.mRootView;
    }

    public static SplashContract.SplashView getAdvertErrorView(SplashPresenter presenter) {
        return presenter.mRootView;
    }

    public static SplashContract.SplashView getAdvertShowView(SplashPresenter presenter) {
        return presenter.mRootView;
    }

    public static SplashContract.SplashView getAdvertShowErrorView(SplashPresenter presenter) {
        return presenter.mRootView;
    }

    /**
     * 请求广告并同时显示加载，两者完成后交给View展示广告
     */
    public void loadAdvert() {
        // zip pairs one item from each source; requestPermission emits exactly one true, so at
        // most one advert reaches the subscriber, and an advert stream that completes empty never
        // calls showAdvert.
        addSubscrebe(Observable.zip(mModel.getAdvert().subscribeOn(Schedulers.io()), requestPermission(),
                AdvertAttachFunction.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AdvertLoadSubscriber(this, lifecycleProvider)));
    }

    public void checkLogin() {
        // SplashCheckSubscriber opens the main screen for the single true, so this call shows
        // loading and then opens the main screen.
        requestPermission().observeOn(AndroidSchedulers.mainThread()).subscribe(new SplashCheckSubscriber(this, lifecycleProvider));
    }

    /**
     * 通知View显示加载后发出true
     */
    public Observable<Boolean> requestPermission() {
        // Emits exactly one true and completes. The value carries no result and only marks that
        // loading was shown, which happens on the main thread as the view needs.
        return Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> {
            mRootView.showLoading();
            subscriber.onNext(true);
            subscriber.onCompleted();
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 请求图标配置，需要更新时切换图标
     */
    public Observable<BaseResponse<IconBean>> loadIcon() {
        // The doOnNext runs on whatever thread delivers the response, not the main thread, since
        // nothing here switches threads.
        return mModel.getIconResponse().subscribeOn(Schedulers.io()).doOnNext(response -> {
            // Both the success flag and data.update must hold; a failed response or update ==
            // false leaves the icon index unchanged.
            if (response.isSuccess() && response.data.update) {
                IconSwitcher.setIconIndex(response.data.iconIndex);
            }
        });
    }


    /**
     * The Boolean is only the loading signal, so the advert passes through unchanged;
     * AdvertAttachFunction wraps this for zip.
     */
    public static AdvertEntity attachAdvert(AdvertEntity advert, Boolean result) {
        return advert;
    }

    /**
     * Three-input variant that likewise returns only the advert, discarding the signal and the
     * icon response.
     */
    public static AdvertEntity attachAdvertResponse(AdvertEntity advert, Boolean noUse, BaseResponse<IconBean> response) {
        return advert;
    }
}
