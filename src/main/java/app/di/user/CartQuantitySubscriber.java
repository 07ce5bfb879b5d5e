/*
 * Sums the quantities of every item across all cart groups and broadcasts the total on the default
 * EventBus as a CartCountEvent.
 */
package app.di.user;

import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.entity.CartItemsEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import event.CartCountEvent;

import app.di2.BaseObserver;

import lifecycle.LifecycleProvider;

public class CartQuantitySubscriber extends BaseObserver<List<CartItemsEntity>> {

    public final IntegralPresenter presenter;

    public CartQuantitySubscriber(IntegralPresenter presenter, LifecycleProvider provider) {
        super(provider);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }

    @Override
    public void onNext(List<CartItemsEntity> cartItems) {
        // Example: one group holding items with qty 2 and 1, plus a group holding an item with qty
        // 3, posts a count of 6, and an empty list posts 0.
        int count = 0;
        for (int i = 0; i < cartItems.size(); i++) {
            for (int j = 0; j < cartItems.get(i).getCartItems().size(); j++) {
                count += ((CartItemEntity) cartItems.get(i).getCartItems().get(j)).getQty();
            }
        }
        EventBus.getDefault().post(new CartCountEvent(count));
    }
}
