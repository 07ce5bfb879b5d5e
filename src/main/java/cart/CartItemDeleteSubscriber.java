/*
 * Applies a confirmed cart item deletion locally. The item at the stored group and item indexes is
 * removed and that group is redrawn. Then either the countdown and parent positions are refreshed
 * or, when no groups remain, the cart is reloaded.
 */
package cart;

import app.di2.BaseObserver;

import com.beltatro.android_m.entity.UserEntity;

import lifecycle.LifecycleProvider;

public class CartItemDeleteSubscriber extends BaseObserver<String> {

    public final int groupIndex;
    public final int itemIndex;
    public final UserEntity user;
    public final ShoppingCartPresenter presenter;

    public CartItemDeleteSubscriber(ShoppingCartPresenter presenter, LifecycleProvider lifecycle, int groupIndex,
                                    int itemIndex, UserEntity user) {
        super(lifecycle);
        this.presenter = presenter;
        this.groupIndex = groupIndex;
        this.itemIndex = itemIndex;
        this.user = user;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(String cartItemDelEntity) {
        // This is an index-based remove, so both indexes must still match presenter.cartItems; an
        // out-of-range index throws IndexOutOfBoundsException.
        presenter.cartItems.get(groupIndex).getCartItems().remove(itemIndex);
        presenter.getView().refresh(groupIndex);
        // size counts groups, not items, so a group left empty by this removal still keeps it
        // above zero.
        int size = presenter.cartItems.size();
        if (size > 0) {
            presenter.checkTimeout(user.getMemberSid());
            presenter.updateParentPositions();
        } else {
            presenter.loadCartData(false);
        }
    }

}
