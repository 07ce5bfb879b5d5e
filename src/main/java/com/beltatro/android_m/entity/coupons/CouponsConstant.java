/*
 * Shared coupon constants: request type strings, coupon type codes 0 to 3, use-status strings, and
 * amortization ratio codes 1, 2, 3, 4 and 8, where 8 is not next in sequence.
 */
package com.beltatro.android_m.entity.coupons;

public class CouponsConstant {

    /**
     * type, 必须
     */
    public static final String GET_COUPONS_TYPE_BRAND="brandBenefits";
    public static final String GET_COUPONS_TYPE_RECREATION="recreation";
    public static final String GET_COUPONS_TYPE_SHOPPING="shopping";

    /**
     * The type codes are ints from 0 to 3, with 0 standing for all types. The request types above
     * are strings.
     */
    public static final int COUPONS_TYPE_ALL=0;/*全部*/
    public static final int COUPONS_TYPE_BRAND=1;/*品牌专享*/
    public static final int COUPONS_TYPE_CATEGORY=2;/*分类专享*/
    public static final int COUPONS_TYPE_BUSINESS=3;/*商户优惠*/

    public static final String COUPONS_USE_STATUS_ALL="";
    /**
     * MyCouponsInfo compares itemUseStatus against its own "drew", "used" and "expired" literals,
     * so a change here does not reach those checks.
     */
    public static final String COUPONS_USE_STATUS_DREW="drew";
    public static final String COUPONS_USE_STATUS_USED="used";
    public static final String COUPONS_USE_STATUS_EXPIRED="expired";



    /*分摊比例 B商户方占比50%-60%, A是商户方占比61%-70%, C是商户方占比71%-80%，FREE为免费模式的优惠券，GROUP是不限制使用渠道的优惠券*/

    /** 分摊比例 B商户方占比50%-60% */
    public static final int COUPON_AMORTIZATION_RATIO_B = 1;
    /** 分摊比例 A是商户方占比61%-70% */
    public static final int COUPON_AMORTIZATION_RATIO_A = 2;
    /** 分摊比例 C是商户方占比71%-80% */
    public static final int COUPON_AMORTIZATION_RATIO_C = 3;
    /** 分摊比例 FREE为免费模式的优惠券, */
    public static final int COUPON_AMORTIZATION_RATIO_FREE = 4;
    /**  分摊比例 GROUP是不限制使用渠道的优惠券  */
    public static final int COUPON_AMORTIZATION_RATIO_GROUP = 8;

}
