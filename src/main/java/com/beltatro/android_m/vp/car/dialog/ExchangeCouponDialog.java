/*
 * Dialog that shows the price or points cost of a ticket activity and passes the
 * TicketActivityInfo back through a callback on confirm. newInstance stores the info and the hint
 * flag, and setCallback attaches the receiver. initView looks up the views, initData fills them
 * according to ruleType, and initListener routes both buttons to onClick. initData and
 * initListener use views that only initView assigns, so initView must run before them.
 */
package com.beltatro.android_m.vp.car.dialog;

import app.function.Transformer;

import tracking.ClickTracker;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.BaseDialogFragment;
import com.beltatro.android_m.entity.car.TicketActivityInfo;

@SuppressLint("NonConstantResourceId")
public class ExchangeCouponDialog extends BaseDialogFragment implements View.OnClickListener {

    public TextView tvValue;
    public TextView tvHint;
    public TextView tvTitle;
    public TextView btnClose;
    public TextView btnConfirm;

    public TicketActivityInfo ticketInfo;
    public boolean showHint = false;
    public Transformer<TicketActivityInfo, Void> callback;

    public static ExchangeCouponDialog newInstance(TicketActivityInfo ticketInfo, boolean showHint) {
        ExchangeCouponDialog fragment = new ExchangeCouponDialog();
        fragment.ticketInfo = ticketInfo;
        fragment.showHint = showHint;
        return fragment;
    }

    public ExchangeCouponDialog setCallback(Transformer<TicketActivityInfo, Void> callback) {
        this.callback = callback;
        return this;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // ruleType 1 shows activityRestrict as is with the suffix "元" and marks tvValue selected.
        // Any other value parses it as a double, truncates toward zero and appends "积分", so
        // "150.7" becomes "150积分". On that branch, text that is not a number throws
        // NumberFormatException.
        if (ticketInfo.ruleType == 1) {
            tvTitle.setText(2131755356);
            btnConfirm.setBackgroundResource(2131231043);
            tvValue.setSelected(true);
            tvValue.setText(ticketInfo.activityRestrict + "元");
        } else {
            tvTitle.setText(2131755352);
            btnConfirm.setBackgroundResource(2131231044);
            tvValue.setSelected(false);
            tvValue.setText((int) Double.parseDouble(ticketInfo.activityRestrict) + "积分");
        }
        tvHint.setVisibility(showHint ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_exchange_coupon_title);
        btnConfirm = findViewById(R.id.btn_confirm);
        tvValue = findViewById(R.id.tv_parking_lot_dialog_ticket_value);
        tvHint = findViewById(R.id.tv_parking_lot_dialog_ticket_hint);
        btnClose = findViewById(R.id.tv_exchange_coupon_close);
    }

    @Override
    public void initListener() {
        btnClose.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        switch (v.getId()) {
            case R.id.tv_exchange_coupon_close:
                dismissAllowingStateLoss();
                break;
            case R.id.btn_confirm:
                // The dialog is dismissed before the callback runs, and the callback receives the
                // same ticketInfo the dialog was created with. With no callback, confirm only
                // closes the dialog, like the close button.
                dismissAllowingStateLoss();
                if (callback != null) {
                    callback.transform(ticketInfo);
                }
                break;
        }
    }

    @Override
    public int getLayout() {
        return 2131493200;
    }
}
