/*
 * Handles a successful order submit: it starts the pay screen with the returned order number and
 * total plus the ticket serial and amount given at construction, then reports success to the
 * confirm-order view. The view is taken from the presenter when the result arrives, not stored
 * here.
 */
package confirmorder;

import android.content.Intent;

import app.di2.BaseObserver;
import app.shop.ui.ActivityNavigator;

import com.beltatro.android_m.entity.ConfirmOrderAgainEntity;
import com.beltatro.android_m.vp.pay.PayActivity;

import java.util.List;

import lifecycle.LifecycleProvider;

import confirmorder.ConfirmOrderContract.ConfirmOrderView;

/**
 * 订单提交成功：打开支付页（订单号、应付金额和用过的券），再关闭确认订单页
 */
public class SubmitOrderSubscriber extends BaseObserver<ConfirmOrderAgainEntity> {
    public final ConfirmOrderPresenter presenter;
    public final String ticketSn;
    public final Double ticketSnMoney;
    public final List products;

    public SubmitOrderSubscriber(ConfirmOrderPresenter presenter, LifecycleProvider lifecycleProvider, String ticketSn, Double ticketSnMoney, List products) {
        super(lifecycleProvider);
        this.presenter = presenter;
        this.ticketSn = ticketSn;
        this.ticketSnMoney = ticketSnMoney;
        this.products = products;
    }

    @Override
    public void onNext(ConfirmOrderAgainEntity entity) {
        // The cast assumes the presenter's view is a ConfirmOrderView.
        ConfirmOrderView view = (ConfirmOrderView) ConfirmOrderPresenter.getViewForSubmit(presenter);
        ActivityNavigator.startActivityWithIntent(view.getActivity(), PayActivity.class, (Intent intent) -> {
            intent.putExtra("orderNo", entity.getOrderNo());
            intent.putExtra("price", entity.getTotalMoney());
            intent.putExtra("ticketSn", ticketSn);
            // The amount travels as a String extra, e.g. 5.0 becomes "5.0"; a null amount stays
            // null.
            intent.putExtra("ticketSnMoney", ticketSnMoney == null ? null : String.valueOf(ticketSnMoney));
        });
        // The second argument is always null here.
        view.onSubmitSuccess(entity.getOrderNo(), null);
    }
}
