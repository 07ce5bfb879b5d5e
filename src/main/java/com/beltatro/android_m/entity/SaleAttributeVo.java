/*
 * Has setters only and no getters, so readers use the public fields. checked starts false, so no
 * value is selected until a caller sets it.
 */
package com.beltatro.android_m.entity;

/**
 * 销售属性的一个取值（如“黑色”“XL”），checked 为是否选中
 */
public class SaleAttributeVo {

    public String value;
    public String goods;
    public String goodsAndValId;
    public boolean checked;

    public void setValue(String value) {
        this.value = value;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public void setGoodsAndValId(String goodsAndValId) {
        this.goodsAndValId = goodsAndValId;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
