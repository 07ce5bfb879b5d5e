/*
 * Plain holder for one shop's selected-goods summary: the total price kept as a string, the item
 * count, and whether every item is selected, each with a getter and setter.
 */
package com.beltatro.android_m.entity;

/**
 * 一个店铺选中商品的合计：金额、件数和是否全选
 */
public class WrapCartInfoEntity {

    public String price;
    public boolean selectAll;
    public int qty;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }
}
