/*
 * Confirm button of the stale-cart dialog: reaches the adapter's presenter through its weak
 * reference and calls loadCartData(true) to fetch the cart again.
 */
package app.home.list;

import tracking.ClickTracker;

import android.view.View;

import cart.ShoppingCartPresenter;

/**
 * 购物车数据过期更新的确认按钮
 */
public class CartUpdateConfirmListener implements View.OnClickListener {
    public final CartAdapter cartAdapter;

    public CartUpdateConfirmListener(CartAdapter cartAdapter) {
        this.cartAdapter = cartAdapter;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.onClick( view);
        ((ShoppingCartPresenter) CartAdapter.getPresenterRef(cartAdapter).get()).loadCartData(true);
    }
}
