/*
 * Defines the contract for the splash advert screen: the View receives advert data, runs the
 * initAnalysysConfig step and opens the home app, while the Model supplies the advert as an RxJava
 * Observable.
 */
package com.beltatro.android_m.vp.splash;

import com.beltatro.android_m.entity.AdvertEntity;
import com.beltatro.commonlibrary.mvp.BaseView;
import com.beltatro.commonlibrary.mvp.IModel;

import rx.Observable;

public interface AdvertContract {
    interface View extends BaseView {
        /**
         * 获取广告信息
         *
         * @param entity
         */
        void getAdvertData(AdvertEntity entity);


        void openHomeApp();

        void initAnalysysConfig();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        Observable<AdvertEntity> getAdvert();
    }
}
