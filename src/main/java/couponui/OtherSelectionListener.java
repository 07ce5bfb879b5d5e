package couponui;

import android.view.View;

import app.adapter.ItemClickListener;

import coupon.CouponItem;

import com.beltatro.android_m.vp.coupons.ui.order.SelectOtherCouponsDialog;

/**
 * A tap on a free-shipping or groupon coupon picks it in place of the one picked before, or
 * unpicks it.
 */
public class OtherSelectionListener implements ItemClickListener<CouponItem> {
    public final SelectOtherCouponsDialog dialog;

    public OtherSelectionListener(SelectOtherCouponsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View view, int position, CouponItem data) {
        SelectOtherCouponsDialog.toggleCoupon(dialog, data);
    }
}
