package coupon;

import java.util.List;

/**
 * Told the picked coupons after CouponManager changed the selection.
 */
public interface CouponChangeListener {
    void onCouponsChanged(List<CouponItem> selected);
}
