/*
 * Relays an add click from an AmountView to the cart item adapter's increaseQuantity. It passes
 * along the item details captured when the listener was built plus the amount the view reports.
 * Every field is fixed at construction, so each listener instance serves one cart row.
 */
package app.home.list;

import android.widget.CheckBox;

import com.beltatro.android_m.entity.CartItemEntity;
import com.beltatro.android_m.widget.AmountView;

public final class AmountAddListener implements AmountView.OnAddClickListener{
    private final String name;
    private final CartItemEntity item;
    private final int index;
    private final String spec;
    private final String imageUrl;
    private final String unit;
    private final String code;
    private final CheckBox checkBox;
    private final int maxAmount;
    private final CartAdapter.CartItemAdapter callback;

    public AmountAddListener(CartAdapter.CartItemAdapter callback, String name, CartItemEntity item
            , int index, String spec, String imageUrl, String unit, String code, CheckBox checkBox
            , int maxAmount) {
        this.name = name;
        this.item = item;
        this.index = index;
        this.spec = spec;
        this.imageUrl = imageUrl;
        this.unit = unit;
        this.code = code;
        this.checkBox = checkBox;
        this.maxAmount = maxAmount;
        this.callback=callback;
    }

    @Override
    public final void OnAmountAdd(int amount) {
        // Only the amount comes from the AmountView at click time; every other argument is a value
        // captured at construction, in constructor order with callback left out.
        callback.increaseQuantity(name, item, index, spec, imageUrl, unit, code, checkBox, maxAmount, amount);
    }
}
