/*
 * Pairs a model contract, whose calls each return an RxJava Observable, with a view contract. The
 * view's callbacks receive unwrapped entities or failure signals.
 */
package com.beltatro.android_m.vp.main.owner;

import com.beltatro.android_m.entity.GuideEntity;
import com.beltatro.android_m.entity.LoginResultEntity;
import com.beltatro.android_m.entity.OwnerEntity;
import com.beltatro.android_m.entity.TalentListData;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.entity.WrapMsg;
import com.beltatro.android_m.entity.car.ShopCarParkingInfo;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.mvp.BaseView;
import com.beltatro.commonlibrary.mvp.IModel;

import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;

public interface OwnerContract {

    interface Model extends IModel {
        Observable<GuideEntity> guideLogin(String imei);
        Observable<BaseEntity<LoginResultEntity>> login(String phoneNo, String pwd);
        /**
         * getOwnerData takes its header as an OkHttp RequestBody, while getUser takes a plain
         * String, so callers build different argument types.
         */
        Observable<BaseEntity<OwnerEntity>> getOwnerData(RequestBody header);
        Observable<BaseEntity<UserEntity>> getUser(String header);
        Observable<WrapMsg> getMsgCount();
        /**
         * Emits a list of parking entries, whereas the view's showCarParking accepts a single
         * entry.
         */
        Observable<BaseResponse<List<ShopCarParkingInfo>>> getCarParking(String carStr);
    }

    interface View extends BaseView {

        void guideLogin(GuideEntity guideEntity);
        void renderOwner(OwnerEntity ownerEntity);
        void renderUserInfo(UserEntity userEntity);
        void renderList(List<TalentListData> talentListDatas, boolean isLoadMore);
        /**
         * Load failures and refresh failures have separate callbacks, so the view can report them
         * differently.
         */
        void loadWrong();
        void refreshWrong();
        void success(String msg);
        void showCarParking(ShopCarParkingInfo carParking);
    }
}
