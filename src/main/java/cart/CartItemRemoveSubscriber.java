/*
 * Applies a confirmed removal within one group by dropping the entries whose itemPosition equals
 * childPosition. It then refreshes the countdown and parent positions, passes the shared queue to
 * deleteQueuedProducts for the same group, and reloads the cart as a refresh.
 */
package cart;

import app.di2.BaseObserver;

import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.entity.UserEntity;

import java.util.Iterator;
import java.util.concurrent.LinkedBlockingDeque;

import lifecycle.LifecycleProvider;

public class CartItemRemoveSubscriber extends BaseObserver<String> {
    public final LinkedBlockingDeque<CartItemEntity> mQueue;
    public final int groupPosition;
    public final int childPosition;
    public final UserEntity user;
    public final ShoppingCartPresenter presenter;

    public CartItemRemoveSubscriber(ShoppingCartPresenter presenter, LifecycleProvider lifecycle, int position,
                                    int childPosition, UserEntity user, LinkedBlockingDeque<CartItemEntity> mQueue) {
        super(lifecycle);
        this.presenter = presenter;
        this.groupPosition = position;
        this.childPosition = childPosition;
        this.user = user;
        // The queue is stored as given rather than copied, so changes made to it elsewhere are
        // seen when deleteQueuedProducts runs.
        this.mQueue = mQueue;

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(String json) {
        // Entries match by their itemPosition field, not by list index, so zero, one or several
        // can be removed. The iterator's own remove keeps the loop valid while deleting.
        Iterator<CartItemEntity> it = presenter.cartItems.get(groupPosition).getCartItems().iterator();
        while (it.hasNext()) {
            CartItemEntity entity = it.next();
            if (entity.itemPosition == childPosition) {
                it.remove();
            }

        }
        int size = presenter.cartItems.size();
        // Steps run in this order: time left, parent positions, queued deletes for the group,
        // then a full cart refresh.
        presenter.checkTimeout(user.getMemberSid());
        presenter.updateParentPositions();
        presenter.deleteQueuedProducts(groupPosition, mQueue);
        presenter.loadCartData(true);

    }
}
