package couponui;

import coupon.CouponItem;
import coupon.CouponManager;

import com.beltatro.android_m.entity.coupons.SelectCouponsInfo;

/**
 * A coupon the order can use: pickable, picked when the order uses it now, one of a kind per
 * show type.
 */
public class AvailableCouponConverter implements CouponManager.Converter {
    @Override
    public CouponItem convert(SelectCouponsInfo info) {
        info.setTempCouponType(info.showType);
        return new CouponItem(info, true, info.isOrderListSelect);
    }
}
