/*
 * Presenter that binds a car number to the signed-in member. bindCar gets the request from the
 * model, runs it on the IO scheduler and delivers results on the main thread, keeping the view's
 * loading state and outcome in step. The member id is read once, at construction.
 */
package com.beltatro.android_m.vp.car.bind;

import com.beltatro.android_m.contract.car.SolneNorNumberContract;
import com.beltatro.android_m.core.di.MyErrorHandler;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ActivityScope
public class SolneNorNumberPresenter extends BasePresenter<SolneNorNumberContract.Model, SolneNorNumberContract.View> implements SolneNorNumberContract.Presenter {

    private final RxErrorHandler mErrorHandler;
    private final String mMemberSid;

    @Inject
    public SolneNorNumberPresenter(SolneNorNumberContract.Model model, SolneNorNumberContract.View rootView, RxErrorHandler handler){
        super(model, rootView);
        this.mErrorHandler = handler;
        // The id is read only here, so a bindCar called after the account changes still sends this
        // stored member id.
        mMemberSid = AccountUtils.getUser().getMemberSid();
    }

    @Override
    public void bindCar(String carNumber, int carType) {
        mModel.bindCar(mMemberSid, carNumber, carType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyErrorHandler<BaseResponse<String>>(mErrorHandler) {

            @Override
            public void onStart() {
                mRootView.showLoading();
            }

            @Override
            public void onNext(BaseResponse<String> stringBaseResponse) {
                mRootView.hideLoading();
                // A response that arrives but reports failure is not treated as an error: loading
                // is hidden, bindCarError fires and the server's errorMessage is shown.
                if (stringBaseResponse.isSuccess()) {
                    mRootView.bindCarSuccess();
                } else {
                    mRootView.bindCarError();
                    mRootView.showMessage(stringBaseResponse.errorMessage);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base handler sees the throwable first, and only then does the view drop
                // loading and show the throwable's message.
                super.onError(e);
                mRootView.hideLoading();
                mRootView.showMessage(e.getMessage());
            }
        });
    }
}
