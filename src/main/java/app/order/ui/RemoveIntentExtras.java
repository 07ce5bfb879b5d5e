/*
 * Puts the order number under "orderNumber", reading it through the RemoveLogisticsClickListener
 * that created this object.
 */
package app.order.ui;

import android.content.Intent;

import app.shop.ui.ActivityNavigator;

public class RemoveIntentExtras implements ActivityNavigator.IntentConfigurator {

    public final RemoveLogisticsClickListener listener;

    public RemoveIntentExtras(RemoveLogisticsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void configure(Intent intent) {
        intent.putExtra("orderNumber", listener.entity.getOrderNo());
    }
}
