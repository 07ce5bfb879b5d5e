package couponui;

import coupon.CouponItem;
import coupon.CouponManager;

import com.beltatro.android_m.entity.coupons.SelectCouponsInfo;

/**
 * A coupon the order cannot use: shown greyed out, never picked.
 */
public class UnavailableCouponConverter implements CouponManager.Converter {
    @Override
    public CouponItem convert(SelectCouponsInfo info) {
        info.setTempCouponType(info.showType);
        return new CouponItem(info, false, false);
    }
}
