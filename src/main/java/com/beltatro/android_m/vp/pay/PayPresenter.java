/*
 * Drives the pay screen. Each public method requests data from the contract model and subscribes
 * with a MyErrorHandler subclass that maps callbacks onto view methods. Loading is shown in
 * onStart and hidden in onNext, onError or onCompleted; getPaySign and getOrderDetails show it
 * only when AppLike.isNetConn is true. The order-detail, order-status and zero-pay streams are
 * bound to the view's lifecycle, subscribed on the io scheduler and observed on the Android main
 * thread.
 */
package com.beltatro.android_m.vp.pay;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.core.di.MyErrorHandler;
import com.beltatro.android_m.entity.OrderStatusEntity;
import com.beltatro.android_m.entity.PayEntity;
import com.beltatro.android_m.entity.PaySignEntity;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.mvp.BasePresenter;
import com.beltatro.commonlibrary.utils.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayPresenter extends BasePresenter<PayContract.Model, PayContract.View> {

    /**
     * Handed to every MyErrorHandler subscriber, so each request's errors also reach the shared
     * RxErrorHandler.
     */
    private RxErrorHandler mErrorHandler;

    @Inject
    public PayPresenter(PayContract.Model model, PayContract.View rootView, RxErrorHandler mErrorHandler) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
    }

    /**
     * 获取订单交易签名
     */
    public void getPaySign(String orderSid, final String paytype) {

        // Threading here comes from RxUtils.applySchedulers with the view, instead of the explicit
        // subscribeOn/observeOn calls used by the other methods.
        addSubscrebe(mModel.getPaySign(orderSid, paytype)
                .compose(RxUtils.applySchedulers(this.mRootView))
                .subscribe(new MyErrorHandler<PaySignEntity>(mErrorHandler) {
                    @Override
                    public void onNext(PaySignEntity entity) {
                        // paytype is final so this anonymous subscriber can capture it and echo it
                        // to renderPaySign.
                        mRootView.hideLoading();
                        mRootView.renderPaySign(entity, paytype);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        // Only a non-empty message is shown. An exception with a null or empty
                        // message just hides the loading indicator.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            mRootView.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // When AppLike.isNetConn is false, no indicator is shown, but the
                        // hideLoading calls still run.
                        if (AppLike.isNetConn) {
                            mRootView.showLoading();
                        }
                    }
                }));

    }

    public void getOrderDetails(String orderSid) {
        Observable<PayEntity> observable = mModel.getOrderDetails(orderSid);
        // The stream is bound to the view's lifecycle, then the request runs on the io scheduler
        // while the callbacks below run on the main thread.
        addSubscrebe(observable.compose(RxUtils.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<PayEntity>(mErrorHandler) {
                    @Override
                    public void onNext(PayEntity entity) {
                        mRootView.hideLoading();
                        mRootView.renderList(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        // The exception text itself is never shown; a fixed message plus
                        // renderError appear only when the exception's message is non-empty.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            mRootView.showMessage("出问题了，请稍后重试");
                            mRootView.renderError();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (AppLike.isNetConn) {
                            mRootView.showLoading();
                        }
                    }
                }));
    }

    /**
     * 获取订单状态
     */
    public void getOrderStatuss(String orderSid, String payType) {
        Observable<OrderStatusEntity> orderStatuser = mModel.getOrderStatuss(orderSid, payType);
        addSubscrebe(orderStatuser.compose(RxUtils.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<OrderStatusEntity>(mErrorHandler) {
                    @Override
                    public void onNext(OrderStatusEntity entity) {
                        mRootView.hideLoading();
                        // For example, code "C01001" leads to renderOverTime, "A00000" passes
                        // entity.getData().getStatus() to renderOrderStatus, and any other code
                        // only hides loading.
                        if (entity.getCode().equals("C01001")) {
                            mRootView.renderOverTime();
                        } else if (entity.getCode().equals("A00000")) {
                            if (mRootView instanceof PayContract.View) {
                                mRootView.renderOrderStatus(entity.getData().getStatus());
                            }
                        }

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Unlike getPaySign and getOrderDetails, this method shows loading without
                        // checking AppLike.isNetConn.
                        mRootView.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Here the view is updated before super.onError runs, the reverse of the
                        // order in the other error handlers.
                        mRootView.hideLoading();
                        if (mRootView instanceof PayContract.View) {
                            mRootView.showMessage(e.getMessage());
                            mRootView.loadWrong();
                        }
                        super.onError(e);
                    }
                }));
    }

    /**
     * 0元支付
     */
    public void zeroPayCommit(String orderSid) {

        // The member sid is read from AccountUtils.getUser() when this method is called, not when
        // the request completes.
        mModel.zeroPayCommit(orderSid, AccountUtils.getUser().getMemberSid()).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<BaseResponse<JsonObject>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JsonObject> response) {
                        // Success reports status "1" directly and disables input with
                        // setEnabled(false), while onError re-enables it with setEnabled(true) so
                        // the user can retry.
                        super.onNext(response);
                        mRootView.renderOrderStatus("1");
                        mRootView.setEnabled(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showMessage(e.getMessage());
                        mRootView.setEnabled(true);
                    }
                });
    }

}
