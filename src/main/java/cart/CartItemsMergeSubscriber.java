/*
 * Checks a freshly loaded cart against the items chosen earlier before an order is placed. The
 * group at position is appended to the given list and compared with the old list. Only an exact
 * match calls submitGroupOrder; any difference calls updateListener.update.
 */
package cart;

import app.di2.BaseObserver;

import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.entity.CartItemsEntity;

import java.util.ArrayList;
import java.util.List;

import lifecycle.LifecycleProvider;

/**
 * 核对购物车商品后提交订单
 */
public class CartItemsMergeSubscriber extends BaseObserver<List<CartItemsEntity>> {

    public final ShoppingCartPresenter presenter;
    public final int position;
    public final List<CartItemEntity> cartItems;
    public final List<CartItemEntity> oldCartItems;

    public CartItemsMergeSubscriber(ShoppingCartPresenter presenter, LifecycleProvider lifecycle, int position
            , List<CartItemEntity> cartItems, List<CartItemEntity> oldCartItems) {
        super(lifecycle);
        this.presenter = presenter;
        this.position = position;
        this.cartItems = cartItems;
        this.oldCartItems = oldCartItems;
    }

    @Override
    public void onNext(List<CartItemsEntity> entities) {
        // position must be a valid group index in the response, or get throws.
        List<CartItemsEntity> list = new ArrayList<>(entities);
        List<CartItemEntity> selectedItems = list.get(position).getCartItems();//所有选中的商品类型
        // Items are appended to the caller's list, so any entries it already held take part in the
        // comparison.
        cartItems.addAll(selectedItems);
        if (cartItems.size() != oldCartItems.size()) {//商品类型数量有更改时
            presenter.updateListener.update();
        } else {
            boolean flag = false;//所有商品均未变化时为 true
            for (int i = 0; i < cartItems.size(); i++) {
                // At i == 0 flag restarts from true; after that it carries the previous result, so
                // one mismatch keeps it false. With two empty lists the loop never runs, flag
                // stays false, and update is called.
                flag = (i == 0 || flag)
                        && cartItems.get(i).getQty() == oldCartItems.get(i).getQty()
                        && cartItems.get(i).getShopSid().equals(oldCartItems.get(i).getShopSid())
                        && cartItems.get(i).getProductSid().equals(oldCartItems.get(i).getProductSid())
                        && cartItems.get(i).getSid().equals(oldCartItems.get(i).getSid());

            }
            if (flag) {
                presenter.submitGroupOrder(position);
            } else {
                presenter.updateListener.update();
            }

        }
    }
}
