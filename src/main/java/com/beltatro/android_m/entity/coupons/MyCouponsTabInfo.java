/*
 * One tab of the coupon list: a label, an int key, the coupon count and a selection flag, with
 * toString giving the tab title.
 */
package com.beltatro.android_m.entity.coupons;

/**
 * 我的优惠券的一个分类Tab：名称、分类key（CouponsConstant.COUPONS_TYPE_*）与该分类的张数
 */
public class MyCouponsTabInfo {
    public String name;
    public int key;
    public int count;
    public boolean isSelected;

    public MyCouponsTabInfo(String name, int key, int count) {
        this.name = name;
        this.key = key;
        this.count = count;
    }

    /**
     * Tab与下拉菜单的标题，有券时带张数，例如 "品牌券(2)"
     */
    @Override
    public String toString() {
        // A count of zero or below leaves the bare name with no brackets.
        return count > 0 ? name + "(" + count + ")" : name;
    }
}
