/*
 * Runs one tick of a payment countdown. It lowers the order's remaining seconds, redraws the
 * holder's countdown, and re-arms the holder's handler while time remains.
 */
package app.order.ui;

import com.beltatro.android_m.vp.main.owner.order.holder.OrderPaymentHolder;

public class CountdownTask implements Runnable {
    public final CountdownHandler handler;

    public CountdownTask(CountdownHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // 剩余时间减一，刷新倒计时，未归零则继续下一轮
        handler.entity.setLeftTime(handler.entity.getLeftTime() - 1);
        // leftTime counts seconds, while refreshCountdown receives milliseconds: 59 left becomes
        // 59000.
        OrderPaymentHolder.refreshCountdown(handler.holder, handler.entity.getLeftTime() * 1000);
        // At 0 or below no message is sent, so the chain of ticks ends.
        if (handler.entity.getLeftTime() > 0) {
            OrderPaymentHolder.getCountdownHandler(handler.holder).sendEmptyMessage(0);
        }
    }
}
