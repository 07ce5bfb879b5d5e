package app.coupon2;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import javax.inject.Inject;

import lifecycle.LifecycleProvider;
import mvp.BasePresenter2;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the coupons that points buy, by category, and exchanges points for one of them.
 * CouponListSubscriber and ReceiveCouponSubscriber hand the replies to the view.
 */
@ActivityScope
public class CouponPresenter extends BasePresenter2<CouponContract.CouponModel, CouponContract.CouponView> {
    public LifecycleProvider lifecycleProvider;

    @Inject
    public CouponPresenter(CouponContract.CouponModel model, CouponContract.CouponView rootView, LifecycleProvider lifecycleProvider) {
        super(model, rootView);
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * The list comes back with categorySid as its key, so the view can keep it per category.
     */
    public void queryTicketCoupons(String categorySid, String memberType, String ticketFlag, String ticketType) {
        mRootView.showLoading();
        // Ticket flag "3" always queries ticket type "4"
        String type = "3".equals(ticketFlag) ? "4" : ticketType;
        addSubscrebe(mModel.queryTicketCoupons(categorySid, memberType, ticketFlag, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CouponListSubscriber(this, lifecycleProvider, categorySid)));
    }

    public void exchangeCoupon(String productName, String memberSid, int needPoint, String memberType, int activityId) {
        mRootView.showLoading();
        addSubscrebe(mModel.exchangeCoupon(productName, memberSid, needPoint, memberType, activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReceiveCouponSubscriber(this, lifecycleProvider)));
    }
}
