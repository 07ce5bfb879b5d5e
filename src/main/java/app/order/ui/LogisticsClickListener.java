/*
 * Opens LogisticsActivity for one order in a distribution-state row. The click is reported to
 * ClickTracker first. ActivityNavigator then starts the activity, and LogisticsIntentExtras adds
 * the order number to the intent.
 */
package app.order.ui;

import android.view.View;

import app.shop.ui.ActivityNavigator;
import tracking.ClickTracker;

import com.beltatro.android_m.entity.ownerorder.OrderItemEntity;
import com.beltatro.android_m.vp.main.owner.order.LogisticsActivity;
import com.beltatro.android_m.vp.main.owner.order.holder.OrderDistributionHolder;

public class LogisticsClickListener implements View.OnClickListener {
    public final OrderDistributionHolder holder;
    public final OrderItemEntity entity;

    public LogisticsClickListener(OrderDistributionHolder holder, OrderItemEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        ActivityNavigator.startActivityWithIntent(holder.activity, LogisticsActivity.class, new LogisticsIntentExtras(this));
    }
}
