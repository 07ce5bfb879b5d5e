/*
 * Loads the outcome of the ticket-activity list request into the exchange screen. onStart turns on
 * both the loading and the pull-to-refresh indicators. onNext and onError turn both off again and
 * then show either the coupon list or a message. All view calls go through the presenter's
 * package-level rootView accessor, so this subscriber keeps no view reference of its own.
 */
package exchange.coupon.di;

import app.di2.BaseObserver;

import com.beltatro.android_m.entity.car.TicketActivityInfo;
import com.beltatro.commonlibrary.entity.BaseResponse;

import java.util.List;

import lifecycle.LifecycleProvider;

public class ActivityInfoSubscriber extends BaseObserver<BaseResponse<List<TicketActivityInfo>>> {

    private final ExchangeCouponPresenter presenter;

    public ActivityInfoSubscriber(ExchangeCouponPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<List<TicketActivityInfo>> listBaseResponse) {
        // Both indicators are hidden before the response is checked, so they close on success and
        // on a server-side failure alike.
        presenter.rootView().hideLoading();
        presenter.rootView().hideRefreshing();
        // A failed response shows the server's errorMessage and leaves the coupon list that is
        // already on screen unchanged.
        if (listBaseResponse.isSuccess()) {
            //请求成功

            presenter.rootView().showCoupons(listBaseResponse.data);

        } else {
            //请求失败
            presenter.rootView().showMessage(listBaseResponse.errorMessage);
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.rootView().hideRefreshing();// 隐藏下拉刷新的进度条
        presenter.rootView().hideLoading();
        presenter.rootView().showMessage(t.getMessage()); // 显示错误信息
    }

    @Override
    public void onStart() {
        presenter.rootView().showRefreshing();// 显示下拉刷新的进度条
        presenter.rootView().showLoading();
    }
}
