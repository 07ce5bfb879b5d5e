package listener;

import android.view.View;

import com.beltatro.android_m.vp.main.home.CategoryFragment;
import com.beltatro.android_m.vp.main.shoppingcart.ShoppingCartFragment;

import tracking.ClickTracker;

/**
 * The category bar's cart entry: opens the cart page; CategoryFragment.onFragmentResult fetches
 * the count again when it closes.
 */
public class CategoryMenuListener implements View.OnClickListener {
    public static final int REQUEST_CODE_CART = 1;
    public final CategoryFragment fragment;

    public CategoryMenuListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        // Opened as a page, with its back button shown.
        fragment.startForResult(ShoppingCartFragment.newInstanceWithCountType(false, null), REQUEST_CODE_CART);
    }
}
