/*
 * Fills rows for orders awaiting payment (view type 1): the total with a smaller currency sign, a
 * remaining-time text and a pay button. bindEntity draws the time once from getLeftTime in
 * seconds, then starts a CountdownHandler that holds this holder and the order. The static helpers
 * give code outside the class access to the activity, the handler and updateCountdown. When the
 * time runs out, pending messages are dropped and OwnerOrderActivity.initData reloads the list.
 */
package com.beltatro.android_m.vp.main.owner.order.holder;

import app.order.ui.CountdownHandler;
import app.order.ui.PayClickListener;
import app.order.ui.PaymentItemClickListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.ownerorder.OrderItemEntity;
import com.beltatro.android_m.vp.main.owner.order.OwnerOrderActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class OrderPaymentHolder extends OrderRecyclerViewHolder {

    public TextView totalText;
    public TextView remainTimeText;
    public TextView payButton;
    public Activity ownerActivity;
    public View rootView;
    public Handler countdownHandler;

    public OrderPaymentHolder(View itemView,Activity activity) {
        super(itemView,activity);
        rootView = itemView;
        ownerActivity = activity;
    }

    public static Activity getActivity(OrderPaymentHolder holder) {
        return holder.ownerActivity;
    }

    public static Handler getCountdownHandler(OrderPaymentHolder holder) {
        return holder.countdownHandler;
    }

    public static void refreshCountdown(OrderPaymentHolder holder, int millis) {
        holder.updateCountdown(millis);
    }

    @Override
    public void initViews(View itemView) {
        totalText = (TextView) itemView.findViewById(R.id.total_money);
        remainTimeText = (TextView) itemView.findViewById(R.id.remain_time);
        payButton = (TextView) itemView.findViewById(R.id.do_order_pay);

    }

    @Override
    public void bindEntity(OrderItemEntity itemEntity) {
        // Runs after bindOrder, so it replaces the item click listener that the base class just
        // set.
        detailList.setOnItemClickListener(new PaymentItemClickListener(this,itemEntity));
        String totalString = String.format("合计: ¥%s", itemEntity.getTotalMoney());
        SpannableString spannable = new SpannableString(totalString);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.6f);
        // Index 4 is the currency sign: in "合计: ¥12.50" characters 0 to 3 are the label, colon and
        // space, so only "¥" is drawn at 60% size.
        spannable.setSpan(relativeSizeSpan, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        totalText.setText(spannable);

        // Converts seconds to milliseconds in int arithmetic. The text is drawn before the handler
        // starts, so a left time of zero or less triggers the reload before any handler exists.
        updateCountdown(itemEntity.getLeftTime() * 1000);
        startCountdown(itemEntity);
        payButton.setOnClickListener(new PayClickListener(this,itemEntity));

    }
    @SuppressLint("HandlerLeak")
    private void startCountdown(OrderItemEntity itemEntity) {
        // Drops the old handler's pending messages so a recycled holder stops ticking for its
        // previous order; the new handler then starts at once with message 0.
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }
        countdownHandler = new CountdownHandler(this,itemEntity);
        countdownHandler.sendEmptyMessage(0);
    }
    /**
     * 显示倒计时文字
     */
    private void updateCountdown(int millis) {
        String timeText = "00:00";
        if (millis <= 0) {
            // 首次绑定时倒计时尚未启动
            if (countdownHandler != null) {
                countdownHandler.removeCallbacksAndMessages(null);
            }

            // 刷新界面，重新获取列表数据
            if (ownerActivity instanceof OwnerOrderActivity) {
                ((OwnerOrderActivity) ownerActivity).initData();
            }

        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
            // UTC keeps the local offset out of a Date built from a duration. mm:ss drops hours:
            // 3,725,000 ms (1 h 2 min 5 s) shows as 02:05.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = new Date(millis);
            timeText = simpleDateFormat.format(date);
        }
        String remainTimeString = String.format("商品将保留%s", timeText);
        remainTimeText.setText(remainTimeString);
    }
}
