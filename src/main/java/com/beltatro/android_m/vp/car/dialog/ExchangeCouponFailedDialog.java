/*
 * Result dialog whose two text lines are chosen by the success flag passed to newInstance. Its
 * text fields are filled by the generated view binding, and its confirm button gets an
 * ExchangeCouponDismissListener built with this dialog.
 */
package com.beltatro.android_m.vp.car.dialog;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.BaseDialogFragment;

import app.dialog.ExchangeCouponDismissListener;

@SuppressLint("NonConstantResourceId")
public class ExchangeCouponFailedDialog extends BaseDialogFragment {

    @BindView(R.id.tv_parking_lot_dialog_ex_change_coupon_hint_1)
    public TextView tvContent1;

    @BindView(R.id.tv_parking_lot_dialog_ex_change_coupon_hint_2)
    public TextView tvContent2;

    public boolean success;

    public static ExchangeCouponFailedDialog newInstance(boolean success) {
        ExchangeCouponFailedDialog fragment = new ExchangeCouponFailedDialog();
        fragment.success = success;
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Both lines switch on the same flag, so the pair of texts shown always belongs to one
        // outcome.
        tvContent1.setText(success ? 2131755382 : 2131755384);
        tvContent2.setText(success ? 2131755383 : 2131755385);
    }

    @Override
    public void initListener() {
        findViewById(R.id.btn_confirm).setOnClickListener(new ExchangeCouponDismissListener(this));
    }

    @Override
    public int getLayout() {
        return 2131493201;
    }
}
