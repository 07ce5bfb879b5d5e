package couponui;

import android.text.TextUtils;

import coupon.CouponItem;
import coupon.CouponManager;

import com.beltatro.android_m.entity.coupons.SelectCouponsInfo;

import java.math.BigDecimal;

/**
 * A free-shipping (couponType 1) or groupon (2) coupon: all of one kind, so one is picked at most,
 * and usable when the order price reaches its threshold, e.g. "满100" with a price of 99.00 is not.
 */
public class OtherCouponConverter implements CouponManager.Converter {
    public final int couponType;
    public final BigDecimal price;

    public OtherCouponConverter(int couponType, BigDecimal price) {
        this.couponType = couponType;
        this.price = price;
    }

    @Override
    public CouponItem convert(SelectCouponsInfo info) {
        info.setTempCouponType(couponType);
        boolean enabled = TextUtils.isEmpty(info.thresholdValue) || price.compareTo(new BigDecimal(info.thresholdValue)) >= 0;
        return new CouponItem(info, enabled, info.isOrderListSelect);
    }
}
