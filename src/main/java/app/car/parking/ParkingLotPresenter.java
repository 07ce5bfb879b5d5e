/*
 * Drives the parking-lot screen: it loads tickets, opens the coupon exchange and opens payment.
 * showParkingInfo must run first, because loadTicketInfo, showTicketDialog, showCarOrder and
 * fetchOrdersRx all read parkingInfo. loadTicketInfo fetches the member's group tickets and shows
 * member and certificate info, then fetches car orders when cars exist. It hands the result to
 * ParkingTicketSubscriber, which stores ticketInfo and schedules a countdown that reloads tickets
 * periodically. The static accessors let those helper classes reach the root view and the private
 * methods.
 */
package app.car.parking;

import app.shop.ui.UserSession;

import com.beltatro.android_m.entity.car.CarInfo;
import com.beltatro.android_m.entity.car.CarParkOrderInfo;
import com.beltatro.android_m.entity.car.ShopCarParkingInfo;
import com.beltatro.android_m.entity.car.group.GroupCarMemberTicketInfo;
import com.beltatro.commonlibrary.di.scope.ActivityScope;
import com.beltatro.commonlibrary.entity.BaseResponse;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lifecycle.LifecycleProvider;

import mvp.BasePresenter2;
import mvp.BaseView;

import contract.ParkingContract;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 停车优惠-主页面
 */
@ActivityScope
public class ParkingLotPresenter extends BasePresenter2<ParkingContract.Model, ParkingContract.View> implements ParkingContract.Presenter {
    public static final int PERIOD_MINUTES = 15;
    /**
     * 15 * 60 + 5 = 905 seconds, which is the repeat period of the countdown after its first tick.
     */
    public static final int RETRY_PERIOD_SECONDS = PERIOD_MINUTES * 60 + 5;

    public final LifecycleProvider scheduler;

    /**
     * Read once, from UserSession's current user at construction, and used for every ticket and
     * order request.
     */
    public final String memberSid;

    /**
     * Null until showParkingInfo runs; onDestroy sets it back to null.
     */
    public ShopCarParkingInfo parkingInfo = null;
    public GroupCarMemberTicketInfo ticketInfo;
    /**
     * Kept apart from addSubscrebe so that scheduleCountdown can cancel and replace it; onDestroy
     * also unsubscribes it.
     */
    public Subscription countdownSubscription;

    @Inject
    public ParkingLotPresenter(ParkingContract.Model model, ParkingContract.View rootView, LifecycleProvider scheduler) {
        super(model, rootView);
        this.scheduler = scheduler;
        this.memberSid = UserSession.getCurrentUser().getMemberSid();
    }

    // Accessors for the subscribers and callbacks of this presenter.
    public static BaseView startLoadingView(ParkingLotPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView startTicketView(ParkingLotPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView retryView(ParkingLotPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView memberView(ParkingLotPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView activityView(ParkingLotPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView activityTypeView(ParkingLotPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView hideLoadingView(ParkingLotPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView hideTicketView(ParkingLotPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView messageView(ParkingLotPresenter presenter) {
        return presenter.mRootView;
    }

    public static GroupCarMemberTicketInfo getTicketInfo(ParkingLotPresenter presenter) {
        return presenter.ticketInfo;
    }

    public static BaseView carView(ParkingLotPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView errorView(ParkingLotPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView errorMessageView(ParkingLotPresenter presenter) {
        return presenter.mRootView;
    }

    public static Observable<BaseResponse<GroupCarMemberTicketInfo>> fetchCarOrders(ParkingLotPresenter presenter, String carNumbers, GroupCarMemberTicketInfo ticketInfo) {
        return presenter.fetchOrdersRx(carNumbers, ticketInfo);
    }

    public static void scheduleCountdownFor(ParkingLotPresenter presenter, GroupCarMemberTicketInfo ticketInfo) {
        presenter.scheduleCountdown(ticketInfo);
    }

    /**
     * Returns its argument, so a caller can store the value and use it in one expression.
     */
    public static GroupCarMemberTicketInfo setTicketInfo(ParkingLotPresenter presenter, GroupCarMemberTicketInfo ticketInfo) {
        presenter.ticketInfo = ticketInfo;
        return ticketInfo;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so that no later tick calls loadTicketInfo after the screen is
        // destroyed.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
            countdownSubscription = null;
        }
        parkingInfo = null;
    }

    @Override
    public void loadTicketInfo() {
        // The ticket request runs on io. doOnNext hops to the main thread because
        // GroupTicketPresentAction touches the view. The chain then goes back to io for the order
        // request in flatMap, and back to main for ParkingTicketSubscriber.
        addSubscrebe(
                mModel.getGroupCarMemberTickets(memberSid, parkingInfo.sid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new GroupTicketPresentAction(this))
                        .observeOn(Schedulers.io())
                        .flatMap(new GroupTicketFilterFunc(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ParkingTicketSubscriber(this, scheduler))
        );
    }

    @Override
    public void showParkingInfo(ShopCarParkingInfo parkingInfo) {
        this.parkingInfo = parkingInfo;
        mRootView.showParkingName(parkingInfo);
    }

    @Override
    public void showTicketDialog() {
        // A missing ticket result and an empty activity-type list both show the same fixed
        // message. A missing or empty car list shows the exchange-failed view instead.
        if (ticketInfo == null) {
            mRootView.showMessage("\u4f18\u60e0\u5238\u6d3b\u52a8\u672a\u83b7\u53d6\u6210\u529f");
            return;
        }
        if (ticketInfo.tickerActivityTypes == null || ticketInfo.tickerActivityTypes.size() == 0) {
            mRootView.showMessage("\u4f18\u60e0\u5238\u6d3b\u52a8\u672a\u83b7\u53d6\u6210\u529f");
            return;
        }
        if (ticketInfo.carInfo == null || ticketInfo.carInfo.size() == 0) {
            mRootView.showExchangeFailed();
            return;
        }
        // Only the first activity type and the first car are passed on, together with the member's
        // points and the park name.
        mRootView.openExchangeCoupon(ticketInfo.tickerActivityTypes.get(0), ticketInfo.memberInfo.points, ticketInfo.carInfo.get(0).carNumber, parkingInfo.parkName);
    }

    @Override
    public void showCarOrder(String carNumber) {
        // Linear search by car number; if several cars share a number, the last match is kept.
        CarInfo targetCar = null;
        if (ticketInfo.carInfo != null) {
            for (CarInfo car : ticketInfo.carInfo) {
                if (carNumber.equals(car.carNumber)) {
                    targetCar = car;
                }
            }
        }
        mRootView.openPayment(parkingInfo.sid, carNumber, targetCar.orderInfo);
    }

    private Observable<BaseResponse<GroupCarMemberTicketInfo>> fetchOrdersRx(String carNumbers, GroupCarMemberTicketInfo ticketInfo) {
        // Observable.just emits the ticket info once, so zipWith emits at most one combined
        // response, paired with the first order response. An error from the order request passes
        // through to the subscriber.
        return Observable.just(ticketInfo)
                .zipWith(mModel.getCarParkOrders(carNumbers, memberSid, parkingInfo.sid), new GroupTicketCombiner(this));
    }

    private void scheduleCountdown(GroupCarMemberTicketInfo ticketInfo) {
        // Any earlier countdown is always cancelled first, so at most one runs. A null ticket or
        // car list therefore leaves no countdown at all.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
            countdownSubscription = null;
        }
        if (ticketInfo == null || ticketInfo.carInfo == null) {
            return;
        }
        // -1 marks that no car has an order with orderStatus 0, and in that case no countdown is
        // scheduled.
        long interval = -1;
        for (CarInfo car : ticketInfo.carInfo) {
            CarParkOrderInfo order = car.orderInfo;
            if (order != null) {
                if (order.orderStatus == 0) {
                    final long time = order.time;
                    // Treats time as minutes and waits until the next 15-minute mark. For example,
                    // time 37 gives 37 % 15 = 7 and an interval of 8, while time 30 gives a full
                    // 15, never 0. The loop keeps overwriting, so the last matching car decides.
                    interval = PERIOD_MINUTES - time % PERIOD_MINUTES;
                }
            }
        }
        if (interval == -1) {
            return;
        }
        // The first tick comes after interval * 60 seconds (8 gives 480 s), then one every 905 s.
        // Each tick calls loadTicketInfo, whose success ends in scheduleCountdown again, and that
        // replaces this subscription.
        countdownSubscription = Observable.interval(interval * 60, RETRY_PERIOD_SECONDS, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountdownSubscriber(this, scheduler));
    }
}
