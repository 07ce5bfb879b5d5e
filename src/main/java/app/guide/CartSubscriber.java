/*
 * Turns a cart reply into a CartToConfirmEntity and opens the confirm-order screen with it, using
 * the Context of the view held by the presenter. Errors are only passed to BaseObserver.
 */
package app.guide;

import app.di2.BaseObserver;
import app.shop.ui.ActivityNavigator;
import com.beltatro.android_m.entity.CartItemsEntity;
import com.beltatro.android_m.entity.CartToConfirmEntity;

import java.util.List;

/**
 * 购物车商品列表的观察者
 */
public class CartSubscriber extends BaseObserver<List<CartItemsEntity>> {

    public final GuidePresenter presenter;

    public CartSubscriber(GuidePresenter presenter, lifecycle.LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<CartItemsEntity> data) {
        // Only the last entry of the list supplies the shop name, shop sid, express type and
        // items, and earlier entries are ignored. The list must be non-empty.
        CartToConfirmEntity list = new CartToConfirmEntity();
        list.setShopName(data.get(data.size() - 1).getShopName());
        list.setShopSid(data.get(data.size() - 1).getShopSid());
        list.setExpressType(data.get(data.size() - 1).getExpressType());
        list.setList(data.get(data.size() - 1).getCartItems());
        ActivityNavigator.openConfirmOrderActivity(presenter.mRootView.getContext(), list);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
