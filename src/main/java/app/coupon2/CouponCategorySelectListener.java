/*
 * Handles a category selection by showing the fragment's cached coupon list for that id, passing
 * null as the query key. When nothing is cached for the id, it asks the presenter to query that
 * category for the current user's member type and the fragment's ticket flag, with an empty ticket
 * type.
 */
package app.coupon2;

import com.beltatro.android_m.vp.main.owner.integral2coupon.CouponFragment;

import app.shop.ui.UserSession;

import java.util.List;

public class CouponCategorySelectListener implements CategoryLabelAdapter.OnCategorySelectListener {
    public final CouponFragment fragment;

    public CouponCategorySelectListener(CouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCategorySelected(int categoryId) {
        List coupons = fragment.couponsByFlag.get(categoryId);
        if (coupons != null) {
            fragment.showCoupons(coupons, null);
        } else {
            fragment.presenter.queryTicketCoupons(String.valueOf(categoryId), UserSession.getCurrentUser().mType, fragment.ticketFlag, "");
        }
    }
}
