/*
 * A coupon bought with points. It adds a points price, a remaining count and draw fields to
 * CouponsInfo.
 */
package com.beltatro.android_m.entity.coupons;

public class PointCouponsInfo extends CouponsInfo {

    public String couponSid;
    public int couponCenterItemType=0;
    public String promotionSid;
    public int count;
    public int points;
    public int todayDrawNumber;
    public int drawStatus;

    /**
     * This field hides CouponsInfo.isExtDesc, so code holding a CouponsInfo reference reads the
     * other field.
     */
    public transient boolean isExtDesc=false;

    /**
     * A coupon is available only while restGenerateOfStock is above 0.
     */
    public boolean isAvailable(){
        return restGenerateOfStock>0;
    }

    /**
     * A count of 0 counts as received.
     */
    public boolean isReceived(){
        return count==0;
    }

    /**
     * @return 是否展示剩余可领的数量
     */
    public boolean isShowAvailableReceiveCount(){
        // Count 3 gives true, and both 0 and 99999 give false.
        return count!=0&&count!=99999;
    }
}
