package couponui;

import android.view.View;

import app.adapter.ItemClickListener;

import coupon.CouponItem;

import com.beltatro.android_m.vp.coupons.ui.order.SelectCouponsListFragment;

/**
 * A tap on a row of the coupon tabs picks or unpicks that coupon.
 */
public class SelectionChangeListener implements ItemClickListener<CouponItem> {
    public final SelectCouponsListFragment fragment;

    public SelectionChangeListener(SelectCouponsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, CouponItem data) {
        SelectCouponsListFragment.toggleCoupon(fragment, data);
    }
}
