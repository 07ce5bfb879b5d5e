/*
 * Holds the preview of an order before it is confirmed. It carries the activity options for each
 * goods item keyed by id, the point-deduction tiers and the deduction applied now, the order
 * coupons and a separate first-order coupon. It also holds the brand groups with their brand
 * coupons, the money figures and an alert text. The brand groups in sortProduct each hold their
 * own brandcoupons list, and the entries in those lists carry the recommended and chosen flags.
 */
package com.beltatro.android_m.entity;

import java.util.List;
import java.util.Map;

/**
 * 确认订单的预览：金额、运费、每件商品的活动、优惠券、品牌券和积分抵扣
 */
public class OrderInitAgainEntity {

    /**
     * 按 proDetailSid 列出每件商品可参加的活动
     */
    public Map<String, List<OrderActivityEntity>> activitys;
    /**
     * pointActivity is the deduction applied now, while pointActity lists the tiers that can be
     * picked. The two names differ by a single letter, so take care which one you read.
     */
    public PointActivityBean pointActivity;
    public List<PointActityEntity> pointActity;
    /**
     * firstOrderCoupon is kept apart from the coupons list, so a caller that reads both must
     * handle each on its own. It is null when unset.
     */
    public List<CouponEntity> coupons;
    public CouponEntity firstOrderCoupon;
    public List<SortProductBean> sortProduct;
    public ShowPriseFlagBean showPriseFlag;
    /**
     * discountMoney is a double, while sendCost and totalMoney are strings, so parse the strings
     * before doing arithmetic with it.
     */
    public double discountMoney;
    public int point;
    public String sendCost;
    public String totalMoney;
    /**
     * 购物车里的商品已超时被清掉
     */
    public boolean cartEmpty;
    public String alertMessage;

    public Map<String, List<OrderActivityEntity>> getActivitys() {
        return activitys;
    }

    public PointActivityBean getPointActivity() {
        return pointActivity;
    }

    public List<PointActityEntity> getPointActity() {
        return pointActity;
    }

    public List<CouponEntity> getCoupons() {
        return coupons;
    }

    public CouponEntity getFirstOrderCoupon() {
        return firstOrderCoupon;
    }

    public List<SortProductBean> getSortProduct() {
        return sortProduct;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public int getPoint() {
        return point;
    }

    public String getSendCost() {
        return sendCost;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public boolean isCartEmpty() {
        return cartEmpty;
    }

    public String getAlertMessage() {
        return alertMessage;
    }

    /**
     * 一个品牌（同一供应商）的商品和它可用的品牌券
     */
    public static class SortProductBean {
        /**
         * Each brand group has its own coupon list, so calling a setter on an entry changes only
         * that group's object.
         */
        public List<BrandcouponsBean> brandcoupons;

        public List<BrandcouponsBean> getBrandcoupons() {
            return brandcoupons;
        }

        /**
         * 品牌券：sn 为 "-1"、value 为 -1 的一项表示不使用
         */
        public static class BrandcouponsBean extends BaseWrapWheelString {
            /**
             * sid is an int while brandId and supplySid are strings. sn is a string and value is
             * an int, so the not-used entry must be checked with each field's own type.
             */
            public int sid;
            public String brandId;
            public String brandName;
            public String supplySid;
            public String sn;
            public int value;
            /**
             * 服务器推荐使用的券
             */
            public boolean maxFlag;
            /**
             * This flag is read and written through getCouponSeltccted and setCouponSeltccted. It
             * can differ from maxFlag, which has no setter.
             */
            public boolean couponSeltccted;

            public int getSid() {
                return sid;
            }

            public String getBrandId() {
                return brandId;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getSupplySid() {
                return supplySid;
            }

            public void setSupplySid(String supplySid) {
                this.supplySid = supplySid;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public boolean getMaxFlag() {
                return maxFlag;
            }

            public boolean getCouponSeltccted() {
                return couponSeltccted;
            }

            public void setCouponSeltccted(boolean couponSeltccted) {
                this.couponSeltccted = couponSeltccted;
            }
        }
    }
}
