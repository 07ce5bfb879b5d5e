/*
 * Drives the car park payment flow between the view and the model. setCarInfo stores the park and
 * car and shows the order. submitPayment requests an order sign with the selected ticket, and its
 * subscriber stores the sign info that checkPaymentStatus needs. The status reply either leads to
 * the paid screen or calls queryCarOrder, whose subscriber rematches the car and reschedules a
 * timer that calls queryCarOrder again. Requests run on the io scheduler and deliver on the main
 * thread, and the subscribers reach the view and state through the static methods at the end.
 */
package app.belnoro;

import android.text.format.DateUtils;

import rx.android.schedulers.AndroidSchedulers;

import app.shop.ui.UserSession;

import app.contract.PaymentContract;
import com.beltatro.android_m.entity.car.CarParkOrderInfo;
import com.beltatro.android_m.entity.car.OrderSignInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lifecycle.LifecycleProvider;

import mvp.BasePresenter2;
import mvp.BaseView;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class PaymentPresenter extends BasePresenter2<PaymentContract.Model, PaymentContract.View> implements PaymentContract.Presenter {

    /**
     * Fifteen minutes, 900000 ms. OrderSignInSubscriber adds it to the current time when the sign
     * reply carries code A00003.
     */
    public static final long SIGN_FREEZE_TIME = 15 * DateUtils.MINUTE_IN_MILLIS;

    /**
     * Read once from the current UserSession user at construction and sent with the sign and order
     * requests.
     */
    public final String memberSid;

    /**
     * Set from the order given to setCarInfo and replaced by each matching order reply.
     * submitPayment reads isSelect from these tickets.
     */
    public List<CarParkOrderInfo.Ticket> tickets;
    public String carNumber;
    public OrderSignInfo signInfo;
    public boolean submitting = false;

    public final LifecycleProvider lifecycleProvider;
    public String parkId;
    /**
     * The current countdown subscription, kept so scheduleCountdown can cancel it before starting
     * another; null when no countdown runs.
     */
    public Subscription timerSubscription;

    @Inject
    public PaymentPresenter(PaymentContract.Model model, PaymentContract.View rootView, LifecycleProvider lifecycleProvider) {
        super(model, rootView);

        this.lifecycleProvider = lifecycleProvider;
        memberSid = UserSession.getCurrentUser().getMemberSid();
    }

    @Override
    public void setCarInfo(String parkId, String carNumber, CarParkOrderInfo orderInfo) {
        this.parkId = parkId;
        this.carNumber = carNumber;
        showCarOrder(orderInfo);
    }

    private void showCarOrder(CarParkOrderInfo orderInfo) {
        mRootView.showOrderInfo(orderInfo);
        tickets = orderInfo.ticket;
        mRootView.showTickets(tickets);
    }

    /**
     * 提交支付
     */
    @Override
    public void submitPayment() {
        // Set before the request; checkPaymentStatus still waits until the sign info has arrived.
        submitting = true;
        // Stays empty when no ticket is selected. The loop has no break, so if several tickets are
        // marked the last one wins: a list [a selected, b selected] yields b's sid.
        String ticketSid = "";
        if (tickets != null && tickets.size() != 0) {
            for (CarParkOrderInfo.Ticket ticket : tickets) {
                if (ticket.isSelect) {
                    ticketSid = ticket.sid;
                }
            }
        }
        // The reply goes to OrderSignInSubscriber, which on success stores the sign info through
        // setSignInfo.
        addSubscrebe(mModel.createOrderSign(memberSid, carNumber, 1, parkId, ticketSid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderSignInSubscriber(this, lifecycleProvider)));
    }

    @Override
    public void checkPaymentStatus() {
        // Does nothing until submitPayment has run once and its sign info has arrived.
        if (!submitting || signInfo == null) {
            return;
        }
        // Queries by the trade number of the stored sign info; OrderStatusSubscriber handles the
        // reply.
        addSubscrebe(mModel.getCarOrderStatus(signInfo.outTradeNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderStatusSubscriber(this, lifecycleProvider)));
    }

    @Override
    public void queryCarOrder() {
        // Called on each countdown tick and by OrderStatusSubscriber after any reply other than
        // status 1. carNumber and parkId must already be set.
        addSubscrebe(mModel.getCarParkOrders(carNumber, memberSid, parkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CarParkOrderSubscriber(this, lifecycleProvider)));
    }

    private void scheduleCountdown(CarParkOrderInfo orderInfo) {
        // Cancelling the old timer first keeps at most one countdown running; otherwise each order
        // reply would add another interval.
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
            timerSubscription = null;
        }
        // Only orders with orderStatus 0 get a new timer; any other status leaves the old one
        // cancelled.
        if (orderInfo != null && orderInfo.orderStatus == 0) {
            // left is the remainder up to 15, converted to seconds through MINUTE_IN_MILLIS /
            // SECOND_IN_MILLIS. For time 37: past is 7 and left is 8, so the first tick comes
            // after 8 * 60000 / 1000 = 480 seconds, then one every 905 seconds.
            long past = orderInfo.time % 15;
            long left = 15 - past;
            Observable<Long> observable = Observable.interval(left * DateUtils.MINUTE_IN_MILLIS / DateUtils.SECOND_IN_MILLIS, 905, TimeUnit.SECONDS);
            addSubscrebe(timerSubscription = observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CountdownSubscriber(this, lifecycleProvider)));
        }
    }

    public static OrderSignInfo setSignInfo(PaymentPresenter presenter, OrderSignInfo signInfo) {
        presenter.signInfo = signInfo;
        return signInfo;
    }

    // Accessors that let the subscribers reach the presenter's view.
    public static BaseView getSignInLoadingView(PaymentPresenter presenter) {
        // Every accessor in this group returns the same mRootView; the different names do not
        // change which view is used.
        return presenter.mRootView;
    }

    public static BaseView getSignInHideView(PaymentPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getOrderStatusHideView(PaymentPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getOrderStatusView(PaymentPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getCarOrderView(PaymentPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getOrderStatusErrorView(PaymentPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getCarOrderLoadingView(PaymentPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getCarOrderHideView(PaymentPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getCarOrderErrorView(PaymentPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getCarOrderEmptyView(PaymentPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getCarOrderCloseView(PaymentPresenter presenter) {
        return presenter.mRootView;
    }

    public static String getCarNumber(PaymentPresenter presenter) {
        return presenter.carNumber;
    }

    public static List setTickets(PaymentPresenter presenter, List tickets) {
        presenter.tickets = tickets;
        return tickets;
    }

    public static BaseView getSignInSuccessView(PaymentPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getCarOrderFoundView(PaymentPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getCarTicketView(PaymentPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getCarOrderNotFoundView(PaymentPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getCarOrderNotFoundCloseView(PaymentPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getCarOrderErrorHideView(PaymentPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getCarOrderErrorMessageView(PaymentPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getSignInExpiredView(PaymentPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getSignInFailView(PaymentPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getSignInDataView(PaymentPresenter presenter) {
        return presenter.mRootView;
    }

    /**
     * Lets CarParkOrderSubscriber reach the private scheduleCountdown for the order it matched.
     */
    public static void bindOrder(PaymentPresenter presenter, CarParkOrderInfo orderInfo) {
        presenter.scheduleCountdown(orderInfo);
    }

    public static BaseView getSignInErrorView(PaymentPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getSignInErrorHideView(PaymentPresenter presenter) {
        return presenter.mRootView;
    }

    public static BaseView getOrderStatusLoadingView(PaymentPresenter presenter) {
        return presenter.mRootView;
    }
}
