/*
 * Base coupon record extended by MyCouponsInfo and PointCouponsInfo. It holds names, face and
 * threshold values as strings, stock counters, a draw window, a display type, a link and an
 * offline flag.
 */
package com.beltatro.android_m.entity.coupons;

public class CouponsInfo {

    public String sid;
    public String supplySid;
    public String itemSid;
    public String couponName;
    public String couponAliasName;
    public String couponPrefix;
    public String faceValue;
    public String thresholdValue;
    public int totalStock;
    public int restGenerateOfStock;
    public int restActiveOfStock;
    public String startDrawTime;
    public String endDrawTime;

    public String icon;
    public String couponDesc;
    public String channels;
    /**
     * MyCouponsInfo reads this code: 1 means QR code, 2 means open another app, and 4 to 7 mean a
     * barcode when the coupon is offline.
     */
    public int showType;
    public String link;
    public int amortizationType;
    public boolean isOffLine;

    /** A（商场分摊 ）B(ShopIn分摊)*/
    public int shopinAmortizationRatio;

    /**
     * Transient, so Gson skips it, and it starts false on every new instance.
     */
    public transient boolean isExtDesc=false;


}
