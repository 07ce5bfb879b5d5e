/*
 * Holds the state the activity feeds in: points, car number, park name and the selected activity
 * type. It issues two requests through the model. refresh loads the ticket activities, and
 * exchangeTicket redeems one ticket. Both requests run on the io scheduler and deliver on the main
 * thread to a subscriber that updates the view. setActivityTypeInfo must be called before either
 * request, because both read its parkSid.
 */
package exchange.coupon.di;

import rx.android.schedulers.AndroidSchedulers;

import com.beltatro.android_m.entity.car.ActivityTypeInfo;
import com.beltatro.android_m.entity.car.TicketActivityInfo;

import javax.inject.Inject;

import lifecycle.LifecycleProvider;

import mvp.BasePresenter2;

import app.shop.ui.UserSession;

import rx.schedulers.Schedulers;

import contract.ExchangeCouponContract.ExchangeCouponModel;
import contract.ExchangeCouponContract.ExchangeCouponPresenterContract;
import contract.ExchangeCouponContract.ExchangeCouponViewContract;

public class ExchangeCouponPresenter extends BasePresenter2<ExchangeCouponModel, ExchangeCouponViewContract> implements ExchangeCouponPresenterContract {

    /**
     * The amount subtracted from points after a successful type 2 exchange.
     */
    static final int MAX_DISCOUNT = 300;

    private final LifecycleProvider lifecycleProvider;
    private final String memberSid;
    private ActivityTypeInfo activityTypeInfo;
    private String carNumber;
    /**
     * Package-visible so ExchangeCouponSubscriber can read parkName and lower points after an
     * exchange.
     */
    String parkName;
    int points;

    @Inject
    public ExchangeCouponPresenter(ExchangeCouponModel model, ExchangeCouponViewContract rootView, LifecycleProvider lifecycleProvider) {
        super(model, rootView);
        this.lifecycleProvider = lifecycleProvider;
        // Read once at construction, so every request from this presenter uses the member that was
        // signed in when it was created.
        this.memberSid = UserSession.getCurrentUser().getMemberSid();
    }

    // Gives the subscribers of this package access to the protected view.
    ExchangeCouponViewContract rootView() {
        return mRootView;
    }

    @Override
    public void refresh() {
        // If setActivityTypeInfo has not run yet, activityTypeInfo is null and this line throws
        // NullPointerException.
        mModel.getTicketActivities(activityTypeInfo.parkSid, activityTypeInfo.activityTypeSid, memberSid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActivityInfoSubscriber(this, lifecycleProvider));
    }

    @Override
    public void setPoints(int points) {
        this.points = points;
        // The view shows the new value right away. Later deductions in ExchangeCouponSubscriber
        // call showUserLevel again.
        mRootView.showUserLevel(points);
    }

    @Override
    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    @Override
    public void setActivityTypeInfo(ActivityTypeInfo activityTypeInfo) {
        this.activityTypeInfo = activityTypeInfo;
        // The argument is dereferenced, so a null ActivityTypeInfo throws here.
        mRootView.showParkingLotDesc(activityTypeInfo.activityTypeDesc);
    }

    @Override
    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    @Override
    public void exchangeTicket(TicketActivityInfo info) {
        // Sends both the screen-level car number and the ticket's own numeric ruleType.
        mModel.getCarTicket(memberSid, activityTypeInfo.parkSid, carNumber, info.ruleType, info.outRuleId, info.sid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExchangeCouponSubscriber(this, lifecycleProvider, info));
    }
}
