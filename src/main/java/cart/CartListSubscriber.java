/*
 * Loads cart groups into the presenter's shared cartItems list. A refresh clears the list first; a
 * load-more appends the new groups. The count, view and parent positions are then updated, and the
 * countdown is either requested or hidden.
 */
package cart;

import app.di2.BaseObserver;

import com.beltatro.android_m.entity.CartItemsEntity;
import com.beltatro.android_m.entity.UserEntity;

import java.util.List;

import lifecycle.LifecycleProvider;

/**
 * 查询购物车列表
 */
public class CartListSubscriber extends BaseObserver<List<CartItemsEntity>> {
    public final ShoppingCartPresenter presenter;
    public final boolean isRefresh;
    public final UserEntity user;

    public CartListSubscriber(ShoppingCartPresenter presenter,LifecycleProvider lifecycle, boolean isRefresh, UserEntity user) {
        super(lifecycle);
        this.presenter = presenter;
        this.isRefresh = isRefresh;
        this.user = user;
    }

    @Override
    public void onNext(List<CartItemsEntity> list) {
        if (isRefresh) {
            // Without clearing, earlier groups are kept, so a group that arrives again is listed
            // twice.
            presenter.cartItems.clear();
        }
        presenter.cartItems.addAll(list);
        presenter.updateCartCount();
        presenter.getView().updateCartCount(presenter.cartItems, isRefresh);
        presenter.updateParentPositions();
        // The time left is loaded only for a non-empty cart. An empty one just hides the
        // countdown.
        if (presenter.cartItems.size() > 0) {
            presenter.checkTimeout(user.getMemberSid());
        } else {
            presenter.getView().hideCountdown();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Refresh or load-more is stopped only when a lifecycle provider exists.
        if (presenter.lifecycleProvider != null) {
            // On a failed refresh the view gets onCartRefreshed, and on a failed load-more it gets
            // onCartEmpty. Base error handling runs after either.
            if (isRefresh)
                presenter.getView().onCartRefreshed();
            else
                presenter.getView().onCartEmpty();
        }
        super.onError(e);

    }
}
