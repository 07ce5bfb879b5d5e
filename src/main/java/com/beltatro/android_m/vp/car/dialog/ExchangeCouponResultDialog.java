/*
 * Dialog confirming a coupon exchange. It fills a title and three hint lines from the
 * CarTicketInfo, coupon name and parking lot name passed to newInstance. On confirm it dismisses
 * itself and passes the same CarTicketInfo to the optional callback. The four text fields come
 * from the generated view binding, but btnConfirm is found in initView and wired in initListener,
 * so initView must run before initListener.
 */
package com.beltatro.android_m.vp.car.dialog;

import app.function.Transformer;

import tracking.ClickTracker;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.BaseDialogFragment;
import com.beltatro.android_m.entity.car.CarTicketInfo;

import app.shop.ui.TimeUtils;

@SuppressLint({"NonConstantResourceId", "StringFormatMatches"})
public class ExchangeCouponResultDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_parking_lot_dialog_exchange_coupon_title)
    public TextView tvParkingLotDialogExchangeCouponTitle;

    @BindView(R.id.tv_parking_lot_dialog_exchange_coupon_hint_1)
    public TextView tvParkingLotDialogExchangeCouponHint1;

    @BindView(R.id.tv_parking_lot_dialog_exchange_coupon_hint_2)
    public TextView tvParkingLotDialogExchangeCouponHint2;

    @BindView(R.id.tv_parking_lot_dialog_exchange_coupon_hint_3)
    public TextView tvTvParkingLotDialogExchangeCouponHint3;

    public String parkingLotName;
    public String couponName;

    public CarTicketInfo ticketInfo;
    public Transformer<CarTicketInfo, Void> callback;

    public static ExchangeCouponResultDialog newInstance(CarTicketInfo ticketInfo, String parkingLotName, String couponName) {
        ExchangeCouponResultDialog fragment = new ExchangeCouponResultDialog();
        fragment.ticketInfo = ticketInfo;
        fragment.parkingLotName = parkingLotName;
        fragment.couponName = couponName;
        return fragment;
    }

    public ExchangeCouponResultDialog setCallback(Transformer<CarTicketInfo, Void> callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void initData() {
        tvParkingLotDialogExchangeCouponHint1.setText(getString(2131755354, couponName));
        // The second hint is formatted with two arguments: a separately resolved string and the
        // parking lot name.
        tvParkingLotDialogExchangeCouponHint2.setText(getString(2131755355,
                getString(2131755073), parkingLotName));
        // Only ticketType 1 selects the first title string; every other value, including
        // unexpected ones, gets the second.
        tvParkingLotDialogExchangeCouponTitle.setText(getString(ticketInfo.ticketType == 1
                ? 2131755402
                : 2131755403));
        // The third hint embeds the current device time formatted as "MM-dd": a two-digit month
        // and a two-digit day separated by a hyphen, with no year.
        tvTvParkingLotDialogExchangeCouponHint3.setText(getString(2131755358, TimeUtils.formatDate(System.currentTimeMillis(), "MM-dd")));
    }

    @Override
    public void initView() {
        btnConfirm = findViewById(R.id.btn_confirm);
    }

    @Override
    public void initListener() {
        btnConfirm.setOnClickListener(this);
    }

    public TextView btnConfirm;

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Dismissal comes first. A null callback means confirm only closes the dialog.
                dismissAllowingStateLoss();
                if (callback != null) {
                    callback.transform(ticketInfo);
                }
                break;
        }
    }

    @Override
    public int getLayout() {
        return 2131493202;
    }
}
