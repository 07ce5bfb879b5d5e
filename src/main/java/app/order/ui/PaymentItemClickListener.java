/*
 * Handles taps on an item inside a payment-state order row. It reports the tap to ClickTracker,
 * then opens the order's detail page through ActivityNavigator, with an empty string as the second
 * argument. The tapped position is not used, so every item opens the same order's page.
 */
package app.order.ui;

import android.view.View;
import android.widget.AdapterView;

import app.shop.ui.ActivityNavigator;
import tracking.ClickTracker;

import com.beltatro.android_m.entity.ownerorder.OrderItemEntity;
import com.beltatro.android_m.vp.main.owner.order.holder.OrderPaymentHolder;

public class PaymentItemClickListener implements AdapterView.OnItemClickListener {
    public final OrderPaymentHolder holder;
    public final OrderItemEntity entity;

    public PaymentItemClickListener(OrderPaymentHolder holder, OrderItemEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ClickTracker.onItemClick(parent, view, position, id);
        ActivityNavigator.openDetailPage(holder.activity, entity.getOrderNo(), "");
    }
}
