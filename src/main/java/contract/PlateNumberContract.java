package contract;

import com.beltatro.commonlibrary.entity.BaseResponse;

import mvp.BaseView;
import rx.Observable;

public interface PlateNumberContract {

    interface Model {
        /**
         * The model call needs a memberSid, which the presenter method below does not take from the
         * view.
         */
        Observable<BaseResponse<String>> bindCarNumber(String memberSid, String carNumber, int defaultFlag);
    }

    interface View extends BaseView {
        void onBindSuccess();

        void onPlateReset();
    }

    interface Presenter {
        /**
         * Takes only the plate and car type from the view.
         */
        void solneNorNumber(String plateNumber, int carType);
    }


}
