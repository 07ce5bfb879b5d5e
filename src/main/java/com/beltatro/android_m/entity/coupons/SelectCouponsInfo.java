/*
 * A held coupon with a selection flag, an expand flag for the order list and a long type value.
 */
package com.beltatro.android_m.entity.coupons;

public class SelectCouponsInfo extends MyCouponsInfo{
    /**
     * Not transient, so Gson includes it, unlike isOrderListSelect.
     */
    public boolean selected=false;
    /*订单列表IM订单数据，暂存标识，这里只用来列表是否需要展开展示全部*/
    public transient boolean isOrderListSelect=false;
    public long tempCouponType;

    public long getTempCouponType() {
        return tempCouponType;
    }

    public void setTempCouponType(long tempCouponType) {
        this.tempCouponType = tempCouponType;
    }


    /**
     * Copies selected into isOrderListSelect, so after the call the expand flag matches the
     * current selection.
     */
    public void resetInitSelect(){
        isOrderListSelect=selected;
    }


}
