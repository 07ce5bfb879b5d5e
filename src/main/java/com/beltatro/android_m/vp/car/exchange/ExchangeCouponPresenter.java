/*
 * Drives the parking-coupon exchange screen. The bind methods store the activity type, member
 * points, car number and park name, and push some of them to the view; refresh loads the ticket
 * list for the bound type; exchangeCoupon redeems one ticket and updates the shown points. Both
 * network calls run on the io scheduler and deliver results on the Android main thread, where the
 * callbacks toggle loading and report results. bindActivityType must be called before refresh or
 * exchangeCoupon, because both read fields of mActivityType.
 */
package com.beltatro.android_m.vp.car.exchange;

import com.beltatro.android_m.contract.car.ExchangeCouponContract;
import com.beltatro.android_m.core.di.MyErrorHandler;
import com.beltatro.android_m.entity.car.ActivityTypeInfo;
import com.beltatro.android_m.entity.car.CarTicketInfo;
import com.beltatro.android_m.entity.car.TicketActivityInfo;
import com.beltatro.android_m.utils.AccountUtils;
import com.beltatro.commonlibrary.entity.BaseResponse;
import com.beltatro.commonlibrary.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 兑换停车卷
 */
public class ExchangeCouponPresenter extends BasePresenter<ExchangeCouponContract.Model, ExchangeCouponContract.View> implements ExchangeCouponContract.Presenter {

    private static final int COUPON_INTEGRAL = 300; //兑换停车卷需要的积分
    private final RxErrorHandler mErrorHandler;
    // 会员sid
    private final String mMemberSid;
    // 券类型
    private ActivityTypeInfo mActivityType;
    // 会员积分
    private int mPoints;
    // 车牌号
    private String carNumber;
    // 停车场名称
    private String parkName;

    @Inject
    public ExchangeCouponPresenter(ExchangeCouponContract.Model model, ExchangeCouponContract.View rootView
            , RxErrorHandler handler) {
        super(model, rootView);
        mErrorHandler = handler;
        // The member sid is read once here and reused for every request this presenter makes.
        mMemberSid = AccountUtils.getUser().getMemberSid();
    }

    /**
     * 绑定活动类型信息
     */
    @Override
    public void bindActivityType(ActivityTypeInfo info) {
        // A null info fails on the next line, where its description is read.
        mActivityType = info;
        mRootView.showActivityType(mActivityType.activityTypeDesc);
    }

    /**
     * 设置会员积分
     */
    @Override
    public void bindPoints(int points) {
        // mPoints is the local baseline that exchangeCoupon decrements after a type-2 ticket.
        this.mPoints = points;
        mRootView.showPoints(points);
    }

    /**
     * 绑定车牌号
     */
    @Override
    public void bindCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    /**
     * 获取指定停车券列表
     */
    @Override
    public void refresh() {

        // The query uses the bound type's park sid and activity-type sid plus the member sid.
        // onStart disables refresh and shows loading until onNext or onError restores both.
        mModel.getActivityList(mActivityType.parkSid, mActivityType.activityTypeSid, mMemberSid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<BaseResponse<List<TicketActivityInfo>>>(mErrorHandler) {
                    @Override
                    public void onStart() {
                        mRootView.disRefresh();
                        mRootView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<TicketActivityInfo>> data) {
                        mRootView.hideLoading();
                        mRootView.enRefresh();
                        // Only a successful response reaches showTicket; otherwise the response's
                        // errorMessage is shown.
                        if (data.isSuccess()) {
                            mRootView.showTicket(data.data);
                        } else {
                            mRootView.showMessage(data.errorMessage);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The shared error handler runs first, then refresh is re-enabled, loading
                        // is hidden and the exception message is shown.
                        super.onError(e);
                        mRootView.enRefresh();
                        mRootView.hideLoading();
                        mRootView.showMessage(e.getMessage());
                    }
                });
    }

    /**
     * 兑换优惠券
     */
    @Override
    public void exchangeCoupon(TicketActivityInfo bean) {
        // The car number and park sid come from earlier bind calls; the rule type, external rule
        // id and sid come from the chosen ticket.
        mModel.goCarTicket(mMemberSid,
                mActivityType.parkSid,
                carNumber,
                bean.ruleType,
                bean.outRuleId,
                bean.sid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyErrorHandler<BaseResponse<CarTicketInfo>>(mErrorHandler) {

                    @Override
                    public void onStart() {
                        mRootView.showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.hideLoading();
                        mRootView.showMessage(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<CarTicketInfo> resultEntityBaseResponse) {
                        mRootView.hideLoading();
                        if (resultEntityBaseResponse.isSuccess()) {
                            //更新积分
                            if (resultEntityBaseResponse.data.ticketType == 2) {
                                mPoints = mPoints - COUPON_INTEGRAL;
                                mRootView.showPoints(mPoints);
                            }
                            // parkName is whatever bindParkName last stored, or null if it was
                            // never called.
                            mRootView.exchangeCouponSuccess(resultEntityBaseResponse.data, parkName, bean.discountRule);
                        } else {
                            // Failure code A00002 routes to noPark instead of the generic message.
                            if ("A00002".equals(resultEntityBaseResponse.code)) {
                                mRootView.noPark();
                            } else {
                                mRootView.showMessage(resultEntityBaseResponse.errorMessage);
                            }
                        }
                    }
                });
    }

    @Override
    public void bindParkName(String parkName) {
        this.parkName = parkName;
    }
}
