package com.beltatro.android_m.contract.car;

import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.mvp.BaseView;
import com.beltatro.commonlibrary.mvp.IModel;

import rx.Observable;

public interface SolneNorNumberContract {

    interface Model extends IModel {
        /**
         * The model call needs a userId, which the presenter method below does not take from the
         * view.
         */
        Observable<BaseResponse<String>> bindCar(String plateNumber, String userId, int carType);
    }

    interface View extends BaseView {
        void bindCarSuccess();

        void bindCarError();
    }

    interface Presenter {
        /**
         * Takes only the plate and car type from the view.
         */
        void bindCar(String plateNumber, int carType);
    }


}
