/*
 * Drives the parking-lot screen. It holds the selected parking lot, loads the member's tickets,
 * cars and open orders for that lot, pushes the results to the view, and schedules periodic
 * reloads. bindParkingEntity must run before getParkingLotDetails, go2ExchangeCoupon or payment,
 * because all three read mEntity; the last two also read mCarMemberTicketInfo, which only a
 * successful load sets. Each successful load calls intervalRefresh, whose timer calls
 * getParkingLotDetails again, so loads and timer restarts alternate until onDestroy cancels the
 * timer.
 */
package com.beltatro.android_m.vp.car.main;

import com.beltatro.android_m.contract.car.ParkingLotContract;
import com.beltatro.android_m.core.di.MyErrorHandler;
import com.beltatro.android_m.entity.car.CarInfo;
import com.beltatro.android_m.entity.car.CarParkOrderInfo;
import com.beltatro.android_m.entity.car.ShopCarParkingInfo;
import com.beltatro.android_m.entity.car.group.GroupCarMemberTicketInfo;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.mvp.BasePresenter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

@ActivityScope
public class ParkingLotPresenter extends BasePresenter<ParkingLotContract.Model, ParkingLotContract.View>
        implements ParkingLotContract.Presenter {
    /**
     * Read once from the logged-in user when the presenter is built, so a later account change is
     * not picked up.
     */
    private final String mMemberSid;
    private ShopCarParkingInfo mEntity = null;
    private final RxErrorHandler mErrorHandler;
    private GroupCarMemberTicketInfo mCarMemberTicketInfo;

    /**
     * Step in minutes used to align the first refresh; REFRESH_PERIOD_TIME is the later repeat
     * interval in seconds.
     */
    private static final int PERIOD_MONEY_TIME = 15;
    private static final int REFRESH_PERIOD_TIME = 905;
    /**
     * Not passed to addSubscrebe, so intervalRefresh and onDestroy cancel it themselves.
     */
    private Subscription timeSubscription;

    @Inject
    public ParkingLotPresenter(ParkingLotContract.Model model, ParkingLotContract.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
        mMemberSid = AccountUtils.getUser().getMemberSid();

    }

    @Override
    public void bindParkingEntity(ShopCarParkingInfo entity) {
        this.mEntity = entity;
        mRootView.showParkingLotInfo(mEntity);
    }

    @Override
    public void getParkingLotDetails() {
        // Thread hops: the request runs on io, doOnNext updates the user and activity views on the
        // main thread, flatMap moves back to io for the optional order request, and the subscriber
        // runs on main.
        addSubscrebe(mModel.getGroupMemberCarTicket(mMemberSid, mEntity.sid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<BaseResponse<GroupCarMemberTicketInfo>>() {
                    @Override
                    public void call(BaseResponse<GroupCarMemberTicketInfo> response) {
                        if (!response.isSuccess()) return;
                        mRootView.showUserInfo(response.data.memberInfo, AccountUtils.getUser());
                        // Only the first activity type is shown; a null list, an empty list or a
                        // null first entry hides the activity area.
                        if (response.data.tickerActivityTypes == null || response.data.tickerActivityTypes.size() == 0 || response.data.tickerActivityTypes.get(0) == null) {
                            mRootView.hideActivity();
                        } else {
                            mRootView.showActivity(response.data.tickerActivityTypes.get(0));
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Func1<BaseResponse<GroupCarMemberTicketInfo>, Observable<BaseResponse<GroupCarMemberTicketInfo>>>() {
                    @Override
                    public Observable<BaseResponse<GroupCarMemberTicketInfo>> call(BaseResponse<GroupCarMemberTicketInfo> groupCarMemberTicketInfoBaseResponse) {
                        // Failed responses and members with no cars pass through unchanged, so no
                        // order request is made for them.
                        if (!groupCarMemberTicketInfoBaseResponse.isSuccess()) {
                            return Observable.just(groupCarMemberTicketInfoBaseResponse);
                        }
                        if (groupCarMemberTicketInfoBaseResponse.data.carInfo == null || groupCarMemberTicketInfoBaseResponse.data.carInfo.size() == 0) {
                            return Observable.just(groupCarMemberTicketInfoBaseResponse);
                        } else {
                            return getOrder(groupCarMemberTicketInfoBaseResponse.data.getCarStr(), groupCarMemberTicketInfoBaseResponse.data);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<BaseResponse<GroupCarMemberTicketInfo>>(mErrorHandler) {
                    @Override
                    public void onStart() {
                        mRootView.showLoading();
                        mRootView.disRefresh();
                    }

                    @Override
                    public void onNext(BaseResponse<GroupCarMemberTicketInfo> carMemberTicketInfoBaseResponse) {
                        mRootView.hideLoading();
                        mRootView.enRefresh();
                        if (!carMemberTicketInfoBaseResponse.isSuccess()) {
                            mRootView.showMessage(carMemberTicketInfoBaseResponse.errorMessage);
                            return;
                        }
                        // Only a successful response replaces the stored info, so a failed reload
                        // keeps the previous data for the coupon and payment actions.
                        mCarMemberTicketInfo = carMemberTicketInfoBaseResponse.data;
                        mRootView.showCarList(mCarMemberTicketInfo.carInfo);
                        intervalRefresh(mCarMemberTicketInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        mRootView.showMessage(e.getMessage());
                        mRootView.enRefresh();
                    }
                }));

    }

    /**
     * Pairs the already loaded info with one order request. The result copies the order response's
     * code and error message, so the combined response succeeds only if the order call did. Orders
     * are attached to whole only on success, but data is always whole, so the car list stays
     * available even when the order call fails.
     */
    private Observable<BaseResponse<GroupCarMemberTicketInfo>> getOrder(String carString, final GroupCarMemberTicketInfo whole) {
        return Observable.just(whole).zipWith(mModel.getOrder(carString, mMemberSid, mEntity.sid), new Func2<GroupCarMemberTicketInfo, BaseResponse<List<CarParkOrderInfo>>, BaseResponse<GroupCarMemberTicketInfo>>() {
            @Override
            public BaseResponse<GroupCarMemberTicketInfo> call(GroupCarMemberTicketInfo r1, BaseResponse<List<CarParkOrderInfo>> r2) {
                BaseResponse<GroupCarMemberTicketInfo> newR = new BaseResponse<>();
                newR.code = r2.code;
                newR.errorMessage = r2.errorMessage;
                if (newR.isSuccess()) {
                    r1.putOrder(r2.data);
                }
                newR.data = r1;
                return newR;
            }
        });
    }

    private void intervalRefresh(GroupCarMemberTicketInfo info) {
        // Any running timer is cancelled first, so at most one refresh timer exists after each
        // load.
        if (timeSubscription != null) {
            timeSubscription.unsubscribe();
            timeSubscription = null;
        }
        if (info == null || info.carInfo == null) return;
        long period = -1;
        // When several cars are billing, the last one in the list decides the delay. Example: time
        // 37 gives 37 % 15 = 7 and a period of 8, so the first reload comes after 480 s and later
        // ones every 905 s.
        for (CarInfo car : info.carInfo) {
            if (car.orderInfo != null && car.orderInfo.orderStatus == 0) { //当前为计费订单状态
                period = PERIOD_MONEY_TIME - car.orderInfo.time % PERIOD_MONEY_TIME;
            }
        }
        // With no billing car no timer is started.
        if (period == -1) return;
        timeSubscription = Observable.interval(period * 60, REFRESH_PERIOD_TIME, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<Long>(mErrorHandler) {
                    @Override
                    public void onNext(Long aLong) {
                        getParkingLotDetails();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled here because addSubscrebe does not track it. mEntity is cleared
        // afterwards, so the detail, coupon and payment methods must not run after this.
        if (timeSubscription != null) {
            timeSubscription.unsubscribe();
            timeSubscription = null;
        }
        mEntity = null;
    }

    @Override
    public void go2ExchangeCoupon() {
        if (mCarMemberTicketInfo == null) {
            mRootView.showMessage("优惠券活动未获取成功");
            return;
        }
        if (mCarMemberTicketInfo.tickerActivityTypes == null || mCarMemberTicketInfo.tickerActivityTypes.size() == 0) {
            mRootView.showMessage("优惠券活动未获取成功");
            return;
        }
        // Without a bound car the user is asked to bind one; otherwise the first activity type and
        // the first car's number are used.
        if (mCarMemberTicketInfo.carInfo == null || mCarMemberTicketInfo.carInfo.size() == 0) {
            mRootView.showBindCarDialog();
        } else {
            mRootView.go2ExchangeCoupon(mCarMemberTicketInfo.tickerActivityTypes.get(0), mCarMemberTicketInfo.memberInfo.points, mCarMemberTicketInfo.carInfo.get(0).carNumber,
                    mEntity.parkName);
        }
    }

    @Override
    public void payment(String carNacar) {
        CarInfo info = null;
        if (mCarMemberTicketInfo.carInfo != null) {
            // There is no break, so if several cars share the number the last match wins; info
            // stays null when none matches.
            for (CarInfo car : mCarMemberTicketInfo.carInfo) {
                if (carNacar.equals(car.carNumber)) {
                    info = car;
                }
            }
        }
        mRootView.goPayment(mEntity.sid, carNacar, info.orderInfo);
    }
}
