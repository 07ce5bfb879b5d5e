/*
 * Opens LogisticsActivity from a row held by OrderRemoveHolder. The click goes to ClickTracker
 * first. ActivityNavigator then starts the activity, with RemoveIntentExtras supplying the order
 * number. It works like LogisticsClickListener apart from the holder type.
 */
package app.order.ui;

import android.view.View;

import app.shop.ui.ActivityNavigator;
import tracking.ClickTracker;

import com.beltatro.android_m.entity.ownerorder.OrderItemEntity;
import com.beltatro.android_m.vp.main.owner.order.LogisticsActivity;
import com.beltatro.android_m.vp.main.owner.order.holder.OrderRemoveHolder;

public class RemoveLogisticsClickListener implements View.OnClickListener {
    public final OrderRemoveHolder holder;
    public final OrderItemEntity entity;

    public RemoveLogisticsClickListener(OrderRemoveHolder holder, OrderItemEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        ActivityNavigator.startActivityWithIntent(holder.activity, LogisticsActivity.class, new RemoveIntentExtras(this));
    }
}
