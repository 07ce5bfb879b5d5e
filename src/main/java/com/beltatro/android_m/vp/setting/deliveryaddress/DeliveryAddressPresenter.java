/*
 * Drives the delivery-address screens. Each public method starts one request on a model, applies
 * the shared scheduler transform and reports back. The address list and the city data go to the
 * views, while save, delete and set-default report through a caller-supplied
 * DefaultPresenterCallBack. getAddresses and setDefaultAddress read the member id from
 * AccountUtils.getUser() when they are called.
 */
package com.beltatro.android_m.vp.setting.deliveryaddress;

import android.content.Context;
import android.util.Log;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.core.di.MyErrorHandler;
import com.beltatro.android_m.entity.AddressBean;
import com.beltatro.android_m.entity.DeliveryAddressEntity;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.android_m.vp.address.AddressContract;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.mvp.BasePresenter;
import com.beltatro.commonlibrary.utils.RxUtils;
import com.beltatro.commonlibrary.utils.RxUtils2;
import com.beltatro.commonlibrary.utils.dataprocess.DefaultPresenterCallBack;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class DeliveryAddressPresenter
        extends BasePresenter<DeliveryAddressContract.Model, DeliveryAddressContract.View> {
    /**
     * Filled after construction by DeliveryAddressPresenter_MembersInjector, so neither address
     * field may be used inside the constructor.
     */
    @Inject
    AddressContract.Model mAddressModel;
    @Inject
    AddressContract.View mAddressView;

    /**
     * Package-private; DeliveryAddressPresenter_Factory calls it and then injects the two address
     * fields.
     */
    @Inject
    DeliveryAddressPresenter(DeliveryAddressContract.Model model, DeliveryAddressContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     * Passed to every MyErrorHandler subscriber in this class.
     */
    private final RxErrorHandler mErrorHandler;

    /**
     * 获取省市区
     */
    public void getCityAddress() {
        // The loaded data goes to mAddressView, while loading and error messages go to mRootView.
        mAddressModel.getAddress()
                .compose(RxUtils2.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<BaseResponse<List<AddressBean>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Shows the exception's message on the root view after the shared handler
                        // has run.
                        mRootView.showMessage(e.getMessage());
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The loading indicator is only shown if AppLike.isNetConn is true when
                        // the subscription starts.
                        if (AppLike.isNetConn)
                            mRootView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<AddressBean>> response) {
                        super.onNext(response);
                        mAddressView.showAddressMenu(response.data);
                    }
                });
    }

    /**
     * 收货地址列表
     */
    public void getAddresses(Context context) {
        // Reads the current user's member id at call time to choose whose addresses to load.
        addSubscrebe(mModel
                .getAddresses(AccountUtils.getUser().getMemberSid())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<List<DeliveryAddressEntity>>(mErrorHandler) {

                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   mRootView.showMessage(e.getMessage());
                               }

                               @Override
                               public void onStart() {
                                   super.onStart();
                                   if (AppLike.isNetConn)
                                       mRootView.showLoading();
                               }

                               @Override
                               public void onNext(List<DeliveryAddressEntity> response) {
                                   // Sorts the received list in place by DeliveryAddressEntity's
                                   // natural order, so the view gets an already ordered list and
                                   // the list object itself is changed.
                                   Collections.sort(response);
                                   mRootView.renderAddress(response);
                               }
                           }
                ));
    }

    /**
     * 收货地址增改
     */
    public void saveAddress(DeliveryAddressEntity info, DefaultPresenterCallBack callBack) {
        addSubscrebe(mModel
                .saveAddress(info)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<DeliveryAddressEntity>(mErrorHandler) {
                               @Override
                               public void onStart() {
                                   super.onStart();
                                   if (AppLike.isNetConn)
                                       mRootView.showLoading();
                               }

                               // The shared handler runs first, then the callback gets the error
                               // message.
                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   callBack.loadFailed(e.getMessage());
                               }

                               @Override
                               public void onNext(DeliveryAddressEntity response) {
                                   // Lines are logged before and after loadSuccess, so a missing
                                   // second line shows that the callback threw.
                                   Log.d("ZCDDFGHGHBHJVHJVGCFC", "onClick: onNext");
                                   callBack.loadSuccess(response);
                                   Log.d("ZCDDFGHGHBHJVHJVGCFC", "onClick: loadSuccess");
                               }
                           }
                ));
    }

    /**
     * 删除收货地址
     */
    public void delAddress(DeliveryAddressEntity entity, DefaultPresenterCallBack callBack) {
        addSubscrebe(mModel
                .delAddress(entity)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<String>(mErrorHandler) {
                               // Here the callback is told before super.onError, the reverse of
                               // the order in saveAddress.
                               @Override
                               public void onError(Throwable e) {
                                   callBack.loadFailed(e.getMessage());
                                   super.onError(e);
                               }

                               @Override
                               public void onNext(String response) {
                                   // The string reply is passed to the callback unchanged.
                                   callBack.loadSuccess(response);
                               }
                           }
                ));
    }


    /**
     * 设置默认地址
     */
    public void setDefaultAddress(DeliveryAddressEntity info, DefaultPresenterCallBack callBack) {
        // Only the entity's sid is sent, together with the current member id.
        addSubscrebe(mModel
                .setDefaultAddress(info.getSid(), AccountUtils.getUser().getMemberSid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new MyErrorHandler<String>(mErrorHandler) {
                               @Override
                               public void onError(Throwable e) {
                                   callBack.loadFailed(e.getMessage());
                                   super.onError(e);
                               }

                               @Override
                               public void onNext(String response) {
                                   // Success is reported through the callback with the string
                                   // reply; the root view is not told here.
                                   callBack.loadSuccess(response);
                               }
                           }
                ));
    }
}
