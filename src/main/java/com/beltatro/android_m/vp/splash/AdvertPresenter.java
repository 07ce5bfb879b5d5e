/*
 * Drives the splash advert screen. It runs the view's initAnalysysConfig step on an IO thread,
 * then either opens the home app (init) or shows the fetched advert (advert). In advert, the
 * Model's getAdvert stream is zipped with that config stream, so the advert reaches the view only
 * after both have emitted, and results are observed on the Android main thread. Every subscription
 * goes through addSubscrebe, and in both methods an error is first passed to the shared
 * RxErrorHandler and then the home app is opened.
 */
package com.beltatro.android_m.vp.splash;

import com.beltatro.android_m.core.di.MyErrorHandler;
import com.beltatro.android_m.entity.AdvertEntity;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

@ActivityScope
public class AdvertPresenter extends BasePresenter<AdvertContract.Model, AdvertContract.View> {
    private RxErrorHandler mErrorHandler;

    @Inject
    public AdvertPresenter(AdvertContract.Model model, AdvertContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }



    /**
     * Nothing runs until subscription; then the view call runs on an IO thread, true is emitted
     * once and the stream completes.
     */
    public Observable<Boolean> initAnalysysConfig() {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                mRootView.initAnalysysConfig();
                subscriber.onNext(true);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io());
    }


    /**
     * The home app opens whether the config step emits or fails, so the splash screen moves on in
     * either case.
     */
    public void init() {
            addSubscrebe(initAnalysysConfig().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<Boolean>(mErrorHandler) {
                    @Override public void onNext(Boolean aBoolean) {
                        mRootView.openHomeApp();
                    }

                     @Override public void onError(Throwable t){
                         super.onError(t);
                         mRootView.openHomeApp();
                    }
                }));
    }


    public void advert() {
       // Zip waits for one item from each source and keeps only the advert. If either source
       // fails, the zip fails and onError opens the home app. If getAdvert completes without
       // emitting, nothing reaches the view.
       addSubscrebe(Observable.zip(mModel.getAdvert().subscribeOn(Schedulers.io()), initAnalysysConfig(), new Func2<AdvertEntity, Boolean, AdvertEntity>() {
                    @Override
                    public AdvertEntity call(AdvertEntity advertEntity, Boolean aBoolean) {
                        return advertEntity;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<AdvertEntity>(mErrorHandler) {
                         @Override
                         public void onNext(AdvertEntity advertEntity) {

                             mRootView.getAdvertData(advertEntity);
                         }

                    @Override
                    public void onError(Throwable t){
                        super.onError(t);
                        mRootView.openHomeApp();
                    }


                     }));

    }
}
