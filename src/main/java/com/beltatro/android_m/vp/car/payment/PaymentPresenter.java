/*
 * Drives the parking payment screen. It shows an order passed in, requests a payment signature
 * from the model, and hands the returned data to the view for WeChat Pay. It then checks the trade
 * status and reloads the order. bindData must run first, because every network call reads the park
 * sid and car number it stores. Each call runs its model request on the io scheduler, delivers
 * results on the main thread, and shows and hides the view's loading state. A refresh that matches
 * the car restarts a timer that reloads the order again, so polling continues while the order
 * status stays 0.
 */
package com.beltatro.android_m.vp.car.payment;

import com.beltatro.android_m.contract.car.PaymentContract;
import com.beltatro.android_m.core.di.MyErrorHandler;
import com.beltatro.android_m.entity.car.CarOrderStatusInfo;
import com.beltatro.android_m.entity.car.CarParkOrderInfo;
import com.beltatro.android_m.entity.car.OrderSignInfo;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.mvp.BasePresenter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 停车缴费订单 p
 *
 */
public class PaymentPresenter extends BasePresenter<PaymentContract.Model, PaymentContract.View> implements PaymentContract.Presenter {
    /**
     * Read once from the signed-in account at construction, and reused by every sign and order
     * request.
     */
    private final String mMemberSid;
    private final RxErrorHandler mErrorHandler;

    /**
     * Set by bindData. payment and refreshOrder send them as request parameters, and refreshOrder
     * keeps the order whose car number matches.
     */
    private String parkSid;
    private String carNumber;
    //车场支付优惠券信息
    private List<CarParkOrderInfo.Ticket> tickets;
    //下单签名返回的微信支付信息
    private OrderSignInfo mOrderSignInfo;
    //标记是否正在支付
    private boolean isPaying = false;
    //定时刷新订单rx
    private Subscription timeSubscription;

    @Inject
    public PaymentPresenter(PaymentContract.Model model, PaymentContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
        // Needs a logged-in user, because the result of getUser() is dereferenced directly.
        mMemberSid = AccountUtils.getUser().getMemberSid();
    }

    @Override
    public void bindData(String parkSid, String carNumber, CarParkOrderInfo order) {
        this.parkSid = parkSid;
        this.carNumber = carNumber;
        loadLocalCache(order);
    }

    /**
     * Renders the order handed in by the caller and keeps its ticket list so payment() can find
     * the selected coupon. order must not be null, since its ticket field is read.
     */
    private void loadLocalCache(CarParkOrderInfo order) {
        mRootView.loadOrder(order);
        tickets = order.ticket;
        mRootView.loadTicket(order.ticket);
    }

    /**
     * @desc 调起微信支付
     */
    @Override
    public void payment() {
        // Marks a payment as started; verifyOrder does nothing until this is set and a sign
        // response has stored mOrderSignInfo.
        isPaying = true;
        // Stays empty when no ticket is selected. If several tickets are selected, the sid of the
        // last one in list order is sent.
        String couponSid = "";
        if (tickets != null && tickets.size() != 0)
            for (CarParkOrderInfo.Ticket ticket : tickets) {
                if (ticket.isSelect) {
                    couponSid = ticket.sid;
                }
            }
        addSubscrebe(mModel.sign(mMemberSid, carNumber, 1, parkSid, couponSid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<BaseResponse<OrderSignInfo>>(mErrorHandler) {
                    @Override
                    public void onStart() {
                        mRootView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<OrderSignInfo> orderSignInfoBaseResponse) {
                        mRootView.hideLoading();
                        // Two response codes are checked before the generic success test. One
                        // reports the order as paid, with a time 15 * 60 * 1000 = 900000 ms after
                        // now. The other asks the view to offer another way to pay.
                        if ("A00003".equals(orderSignInfoBaseResponse.code)) {
                            mRootView.paymentSuccess(System.currentTimeMillis() + 15 * 60 * 1000);
                        } else if ("A00004".equals(orderSignInfoBaseResponse.code)) {
                            mRootView.showOtherPayment();
                        } else if (!orderSignInfoBaseResponse.isSuccess())
                            mRootView.showMessage(orderSignInfoBaseResponse.errorMessage);
                        else {
                            // Only a successful response with neither special code stores the sign
                            // data, whose outTradeNo verifyOrder later queries.
                            mRootView.payWx(orderSignInfoBaseResponse.data);
                            mOrderSignInfo = orderSignInfoBaseResponse.data;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error text is shown and loading is hidden, so the spinner does not
                        // stay up after a failed request.
                        mRootView.showMessage(e.getMessage());
                        mRootView.hideLoading();
                    }
                })
        );
    }

    /**
     * @desc 每隔15分钟刷新订单
     */
    private void intervalRefresh(CarParkOrderInfo info) {
        // Cancels any earlier timer so only one refresh schedule is active. A new timer starts
        // only for a non-null order with status 0. Its first tick comes after (15 - time % 15) *
        // 60 seconds; for example, time 37 gives 37 % 15 = 7 and 8 * 60 = 480 s, while time 30
        // gives the full 900 s. Later ticks are 905 s apart.
        if (timeSubscription != null) {
            timeSubscription.unsubscribe();
            timeSubscription = null;
        }
        //在下一个15分钟计费节点刷新订单 之后每隔15分钟5秒刷新
        if (info != null && info.orderStatus == 0)
            addSubscrebe(timeSubscription = Observable.interval((15 - info.time % 15) * 60L, 15 * 60 + 5, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MyErrorHandler<Long>(mErrorHandler) {
                        @Override
                        public void onNext(Long aLong) {
                            // Each tick reloads the order. If the reload matches the car, it calls
                            // intervalRefresh again, which replaces this timer with one based on
                            // the new time.
                            refreshOrder();
                        }
                    }));
    }

    @Override
    public void verifyOrder() {
        // Returns without a request unless payment() has run and a sign response was stored.
        if (!isPaying || mOrderSignInfo == null) return;
        addSubscrebe(mModel.verifyOrder(mOrderSignInfo.outTradeNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<BaseResponse<CarOrderStatusInfo>>(mErrorHandler) {
                    @Override
                    public void onStart() {
                        mRootView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<CarOrderStatusInfo> carOrderStatusInfoBaseResponse) {
                        super.onNext(carOrderStatusInfoBaseResponse);
                        mRootView.hideLoading();
                        //支付状态成功 显示支付已完成
                        if (carOrderStatusInfoBaseResponse.isSuccess() && carOrderStatusInfoBaseResponse.data.status == 1) {
                            // Only a successful query with status 1 counts as paid, and the view
                            // receives the time taken from the response.
                            mRootView.paymentSuccess(carOrderStatusInfoBaseResponse.data.time);
                        } else {
                            // Any other outcome, whether an error response or an unpaid status,
                            // falls through to refreshOrder so the screen shows the current order.
                            if (!carOrderStatusInfoBaseResponse.isSuccess())
                                mRootView.showMessage(carOrderStatusInfoBaseResponse.errorMessage);
                            //支付结果未知或者查询失败 刷新订单
                            refreshOrder();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed query also reloads the order instead of leaving the screen as
                        // it was.
                        mRootView.hideLoading();
                        //查询失败 刷新订单
                        refreshOrder();
                    }
                }));
    }

    /**
     * @desc 获取订单
     */
    @Override
    public void refreshOrder() {
        // The response is a list that may hold several cars, so the order whose car number equals
        // the bound carNumber is picked below.
        addSubscrebe(mModel.getOrder(carNumber, mMemberSid, parkSid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<BaseResponse<List<CarParkOrderInfo>>>(mErrorHandler) {
                    @Override
                    public void onStart() {
                        mRootView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<CarParkOrderInfo>> listBaseResponse) {
                        super.onNext(listBaseResponse);
                        mRootView.hideLoading();
                        //获取订单失败
                        if (!listBaseResponse.isSuccess()) {
                            mRootView.showMessage(listBaseResponse.errorMessage);
                            return;
                        }
                        // A missing or empty list means the car has no entry record, so the view
                        // shows a message and closes.
                        if (listBaseResponse.data == null || listBaseResponse.data.size() == 0) {
                            mRootView.showMessage("没有车辆入场信息");
                            mRootView.close();
                            return;
                        }
                        // The first match wins. It replaces the displayed order and the ticket
                        // list that payment() reads, then reschedules the timer.
                        for (CarParkOrderInfo info : listBaseResponse.data) {
                            if (carNumber.equals(info.carNumber)) {
                                mRootView.loadOrder(info);
                                tickets = info.ticket;
                                mRootView.loadTicket(info.ticket);
                                intervalRefresh(info);
                                return;
                            }
                        }
                        // Reached only when no order matches the car number, and handled like an
                        // empty list.
                        mRootView.showMessage("没有车辆入场信息");
                        mRootView.close();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        // Unlike verifyOrder, a failed fetch is not retried. The timer from the
                        // last matching refresh, if any, is not cancelled here.
                        mRootView.showMessage(e.getMessage());
                    }
                })
        );
    }

}
