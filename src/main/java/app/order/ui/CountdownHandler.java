/*
 * Each message it receives schedules one CountdownTask to run a second later on this handler's
 * thread. The message's contents play no part.
 */
package app.order.ui;

import android.os.Handler;
import android.os.Message;

import com.beltatro.android_m.entity.ownerorder.OrderItemEntity;
import com.beltatro.android_m.vp.main.owner.order.holder.OrderPaymentHolder;

public class CountdownHandler extends Handler {
    public final OrderPaymentHolder holder;
    public final OrderItemEntity entity;

    public CountdownHandler(OrderPaymentHolder holder, OrderItemEntity entity) {
        // The no-argument Handler constructor binds to the Looper of the thread that creates the
        // handler.
        super();
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        postDelayed(new CountdownTask(this), 1000L);
    }
}
