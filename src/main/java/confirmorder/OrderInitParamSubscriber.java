/*
 * Handles the response to a refresh from refreshOrderWith. On a usable result it rebuilds
 * brandCouponMap from the response and adopts the refreshed clone as the presenter's orderParam.
 * It then forwards any price flags to the presenter's callback, updates the view and re-enables
 * confirm. An alert message stops processing before any state changes. An empty cart posts a
 * CartTotalEvent and reports an error.
 */
package confirmorder;

import android.text.TextUtils;
import android.util.Log;

import app.di2.BaseObserver;

import app.shop.ui.ToastUtils;

import com.beltatro.android_m.entity.ConfirmOrderInitParam;
import com.beltatro.android_m.entity.OrderInitAgainEntity;
import com.beltatro.android_m.entity.ShowPriseFlagBean;

import java.util.List;
import java.util.Map;

import event.CartTotalEvent;

import lifecycle.LifecycleProvider;

import confirmorder.ConfirmOrderContract.ConfirmOrderView;

public class OrderInitParamSubscriber extends BaseObserver<OrderInitAgainEntity> {
    /**
     * The clone sent by the refresh; it becomes the presenter's orderParam only after a successful
     * response.
     */
    public final ConfirmOrderInitParam orderParam;
    public final ConfirmOrderPresenter presenter;

    public OrderInitParamSubscriber(ConfirmOrderPresenter presenter, LifecycleProvider lifecycleProvider, ConfirmOrderInitParam confirmOrderInitParam) {
        super(lifecycleProvider);
        this.presenter = presenter;
        this.orderParam = confirmOrderInitParam;
    }

    @Override
    public void onNext(OrderInitAgainEntity orderInitAgainEntity) {
        // A null result is ignored; confirm was disabled by refreshOrderWith and is not re-enabled
        // here.
        if (orderInitAgainEntity == null) {
            return;
        }
        if (!orderInitAgainEntity.isCartEmpty()) {
            // With an alert message only a toast is shown; orderParam keeps its pre-refresh values
            // and confirm stays disabled.
            if (!TextUtils.isEmpty(orderInitAgainEntity.getAlertMessage())) {
                ToastUtils.showToast(orderInitAgainEntity.getAlertMessage());
                return;
            }
            // Cleared first, so afterwards the map holds only the maxFlag coupons of this
            // response.
            this.presenter.brandCouponMap.clear();
            List collectBrandCoupons = ConfirmOrderPresenter.collectBrandCoupons(this.presenter, orderInitAgainEntity);
            ((ConfirmOrderView) ConfirmOrderPresenter.getViewForCoupons(this.presenter)).setupBrandCouponAdapter(collectBrandCoupons, true);
            if (collectBrandCoupons.size() == 0) {
                Log.e("ldd", "------------null");
                // With no brand coupons at all, the adopted param carries no brand-coupon list.
                this.orderParam.setBrandCouponSn(null);
            }
            // From here on the clone is the shared orderParam for later refreshes and submission.
            this.presenter.orderParam = this.orderParam;
            Log.e("ldd", this.orderParam.getBrandCouponSn() + "----" + this.presenter.orderParam.getBrandCouponSn());
            ShowPriseFlagBean showPriseFlagBean = orderInitAgainEntity.showPriseFlag;
            if (showPriseFlagBean != null) {
                Map<String, String> arrayMap = showPriseFlagBean.showFlag;
                // Only a present showFlag map triggers the callback, which requires
                // setPriceFlagCallback to have been called.
                if (arrayMap != null) {
                    String showMsg = arrayMap != null ? showPriseFlagBean.showMsg : "";
                    ConfirmOrderPresenter.getPriceFlagCallback(this.presenter).showPriceFlag(orderInitAgainEntity.showPriseFlag.showFlag, showMsg);
                }
            }
            ((ConfirmOrderView) ConfirmOrderPresenter.getViewForOrderResult(this.presenter)).onOrderInitLoaded(orderInitAgainEntity);
            ((ConfirmOrderView) ConfirmOrderPresenter.getViewForSelectedAddress(this.presenter)).setDeliveryAddress(ConfirmOrderPresenter.getSelectedAddress(this.presenter));
            ((ConfirmOrderView) ConfirmOrderPresenter.getViewForSubmit(this.presenter)).setConfirmEnabled(true);
            ((ConfirmOrderView) ConfirmOrderPresenter.getViewForOrderFee(this.presenter)).showSendCost(orderInitAgainEntity);
            return;
        }
        // An empty cart posts a CartTotalEvent and shows an error asking the user to add the goods
        // to the cart again.
        org.greenrobot.eventbus.EventBus.getDefault().post(new CartTotalEvent());
        ((ConfirmOrderView) ConfirmOrderPresenter.getViewForOrderInit(this.presenter)).onError("商品已经超时，请重新加入购物车");
    }

    @Override
    public void onError(Throwable th) {
        super.onError(th);
    }
}
