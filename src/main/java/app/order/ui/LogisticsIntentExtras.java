/*
 * Puts the clicked order's number under the "orderNumber" extra, reading it from the
 * LogisticsClickListener that created this object.
 */
package app.order.ui;

import android.content.Intent;

import app.shop.ui.ActivityNavigator;

public class LogisticsIntentExtras implements ActivityNavigator.IntentConfigurator {

    public final LogisticsClickListener listener;

    public LogisticsIntentExtras(LogisticsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void configure(Intent intent) {
        intent.putExtra("orderNumber", listener.entity.getOrderNo());
    }
}
