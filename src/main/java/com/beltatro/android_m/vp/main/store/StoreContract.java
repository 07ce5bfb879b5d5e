/*
 * Declares the store screen's view callbacks and the Model calls StorePresenter uses, with each
 * Model result delivered as an rx Observable.
 */
package com.beltatro.android_m.vp.main.store;

import android.content.Context;

import com.beltatro.android_m.entity.BarCodeEntity;
import com.beltatro.android_m.entity.Mall;
import com.beltatro.android_m.entity.SupplySidEntity;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.districtpicker.WrapAddressApiEntity;

import java.util.List;

import mvp.BaseModel;
import mvp.BaseView;

import rx.Observable;

public interface StoreContract {

    interface View extends BaseView {

        /**
         * StorePresenter passes only the newly loaded malls, together with the same pullToRefresh
         * flag it was called with.
         */
        void onMallsLoaded(List<Mall> malls, boolean pullToRefresh);

        void onLoadFinished();

        void showErrorView();

        Context getContext();

        /**
         * Called with the chat group id StorePresenter parsed, or with its fallback id.
         */
        void openCustomerService(String groupId);

    }

    interface Model extends BaseModel {

        Observable<BaseEntity<SupplySidEntity>> getSupplySid(String memberSid, String businessSid);

        Observable<WrapAddressApiEntity> getWrapAddress();

        Observable<BaseEntity<List<Mall>>> getMalls();

        Observable<BarCodeEntity> getBarCode(String goodsId);

        Observable<BaseEntity<String>> getChatParams();
    }
}
