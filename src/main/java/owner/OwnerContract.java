/*
 * Declares the view and model contracts of the owner screen's MVP split. The model exposes rx
 * Observables for owner data, guide data, parking info and messages; the view receives loaded
 * results and errors through its show and loading methods.
 */
package owner;

import mvp.BaseModel;
import mvp.BaseView;

import com.beltatro.android_m.entity.GuideEntity;
import com.beltatro.android_m.entity.OwnerEntity;
import com.beltatro.android_m.entity.TalentListData;
import com.beltatro.android_m.entity.UserEntity;
import com.beltatro.android_m.entity.WrapMsg;
import com.beltatro.android_m.entity.car.ShopCarParkingInfo;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.commonlibrary.entity.BaseResponse;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 描述:  个人模块 契约类
 */

public interface OwnerContract {

    /**
     * 个人模块页面
     */
    interface OwnerView extends BaseView {
        void showOwner(OwnerEntity ownerEntity);
        void showUser(UserEntity ownerEntity);
        void showLoading2();
        void hideLoading3();
        void showError(String msg);
        void showGuide(GuideEntity guideEntity);
        void showTalents(List<TalentListData> talents,boolean isRefersh);
        void showParkingInfo(ShopCarParkingInfo mParkinginginfo);
    }

    /**
     *  个人模型类
     */
    interface OwnerModel extends BaseModel {
        /**
         * Owner data is requested with a ready-built okhttp RequestBody, so the caller assembles
         * the request payload.
         */
        rx.Observable<BaseEntity<OwnerEntity>> fetchOwner(RequestBody body);
        rx.Observable<GuideEntity> fetchGuide(String userId);
        /**
         * The tickets value goes in as one String, and the parking results come back as a list
         * wrapped in a BaseResponse.
         */
        rx.Observable<BaseResponse<List<ShopCarParkingInfo>>> fetchParkingInfo(String tickets);
        rx.Observable<WrapMsg> fetchMessages();
    }
}
