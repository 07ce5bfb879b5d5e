package cart;

import app.di2.BaseObserver;

import com.beltatro.android_m.entity.CartNumEntity;

import event.CartCountEvent;

import org.greenrobot.eventbus.EventBus;

import lifecycle.LifecycleProvider;

import app.shop.ui.ToastUtils;
import app.shop.ui.UserSession;

public class CartUpdateSubscriber extends BaseObserver<CartNumEntity> {
    public final int groupPosition;
    public final int childPosition;
    public final ShoppingCartPresenter presenter;

    public CartUpdateSubscriber(ShoppingCartPresenter presenter, LifecycleProvider lifecycle, int groupPosition,
                                int childPosition) {
        super(lifecycle);
        this.presenter = presenter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onNext(CartNumEntity cartNumEntity) {
        // The loader is hidden before the code is checked, so every branch closes it.
        presenter.getView().hideLoading();
        if (cartNumEntity.getCode().equals("A00000")) {
            // The time left is requested before the local qty is set from the response.
            presenter.checkTimeout(UserSession.getCurrentUser().getMemberSid());
            presenter.cartItems.get(groupPosition).getCartItems().get(childPosition).setQty(cartNumEntity.getData().getNum());
            presenter.getView().onItemUpdated(presenter.cartItems.get(groupPosition).getCartItems().get(childPosition));
            // The total is the sum of qty over every item in every group. For example, one group
            // with qty 2 and 1 plus another with 3 gives 6. It is handed to EventBus.getDefault().post as a
            // CartCountEvent.
            int count = 0;
            for (int i = 0; i < presenter.cartItems.size(); i++) {
                for (int j = 0; j < presenter.cartItems.get(i).getCartItems().size(); j++) {
                    count += presenter.cartItems.get(i).getCartItems().get(j).getQty();
                }

            }
            CartCountEvent cartCountEvent = new CartCountEvent(count);
            EventBus.getDefault().post(cartCountEvent);
        } else if (cartNumEntity.getCode().equals("B03002")) {
            ToastUtils.showToast("购物车无此商品，请重试");
            presenter.loadCartData(true);
        } else {
            ToastUtils.showToast(cartNumEntity.getErrorMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // The generic toast appears after BaseObserver.onError has run.
        presenter.getView().hideLoading();
        super.onError(e);
        ToastUtils.showToast("出错了，请稍后重试");
    }
}
