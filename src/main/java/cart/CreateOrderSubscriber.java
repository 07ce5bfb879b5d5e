/*
 * Opens the order screen once order creation succeeds, passing the stored request info as a
 * parcelable extra under "requestBody". A failure only shows the error's message in a toast.
 */
package cart;

import app.di2.BaseObserver;

import com.baoyz.pg.PG;
import com.beltatro.android_m.vp.n_order.OrderActivity;
import com.beltatro.android_m.vp.n_order.entity.RequestOrderInfo;
import com.beltatro.commonlibrary.entity.BaseResponseV3;

import lifecycle.LifecycleProvider;

import app.shop.ui.ActivityNavigator;
import app.shop.ui.ToastUtils;

/**
 * 生成订单
 */
public class CreateOrderSubscriber extends BaseObserver<BaseResponseV3<Void>> {

    public final RequestOrderInfo orderInfo;
    public final ShoppingCartPresenter presenter;

    public CreateOrderSubscriber(ShoppingCartPresenter presenter, LifecycleProvider lifecycle, RequestOrderInfo orderInfo) {
        super(lifecycle);
        this.presenter = presenter;
        this.orderInfo = orderInfo;

    }

    @Override
    public void onNext(BaseResponseV3<Void> response) {
        super.onNext(response);
        ActivityNavigator.startActivityWithIntent(presenter.getView().getContext(), OrderActivity.class,
                intent -> intent.putExtra("requestBody", PG.convertParcelable(orderInfo)));
    }

    @Override
    public void onError(Throwable e) {
        // super.onError is not called, so the base observer's error handling does not run for this
        // request.
        ToastUtils.showToast(e.getMessage());
    }


}
