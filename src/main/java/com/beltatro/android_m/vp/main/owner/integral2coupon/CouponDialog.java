/*
 * Shows one coupon's validity period, its required points and a confirmation line, and passes the
 * coupon to a caller-supplied callback when the user confirms. newInstance sets the coupon, and
 * setCallback can be chained onto it. initView fills the three bound text views. Both buttons
 * dismiss the dialog, and only confirm calls the callback first.
 */
package com.beltatro.android_m.vp.main.owner.integral2coupon;

import app.function.Transformer;

import tracking.ClickTracker;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beltatro.android_m.R;
import com.beltatro.android_m.core.BaseDialogFragment;
import com.beltatro.android_m.entity.OwnerCouponsEntity;

/**
 * 积分兑换对话框
 */

@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class CouponDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.tv_coupon_time)
    public TextView tvCouponTime;
    @BindView(R.id.tv_coupon_num)
    public TextView tvCouponNum;
    @BindView(R.id.tv_coupon_name)
    public TextView tvCouponName;

    // Set only through newInstance. It is not kept across recreation, so initView dismisses the
    // dialog when it is null.
    public OwnerCouponsEntity coupon;
    // Optional. It receives the coupon that is shown. When it is null, confirm just dismisses the
    // dialog.
    public Transformer<OwnerCouponsEntity, Void> callback;

    // Returns this so the call can be chained after newInstance.
    public CouponDialog setCallback(Transformer<OwnerCouponsEntity, Void> callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        if (coupon == null) {
            dismissAllowingStateLoss();
            return;
        }
        // The validity period is shown as start and end dates joined by " - ".
        tvCouponTime.setText(coupon.getTicketStartDate() + " - " + coupon.getTicketEndDate());
        tvCouponNum.setText(String.valueOf(coupon.getNeedPoint()));
        // The coupon's name is inserted into the coupon_confirm string resource.
        tvCouponName.setText(getString(R.string.coupon_confirm, coupon.getName()));
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    @Override
    public void onClick(View v) {
        // Records the click before it is dispatched by id.
        ClickTracker.onClick(v);
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismissAllowingStateLoss();
                break;

            case R.id.tv_confirm:
                // The callback gets the coupon before dismissal is requested.
                if (callback != null) callback.transform(coupon);
                dismissAllowingStateLoss();
                break;

            default:
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.base_pic_123_dialog;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    // Puts the coupon straight into the field rather than into arguments, which is why initView
    // has to handle a null coupon.
    public static CouponDialog newInstance(OwnerCouponsEntity coupon) {
        CouponDialog fragment = new CouponDialog();
        fragment.coupon = coupon;
        return fragment;
    }
}
