/*
 * A shop entry that can be parcelled through the Mall$$Parcelable wrapper shown in this document.
 * Only select has a setter; the other fields are read through their getters.
 */
package com.beltatro.android_m.entity;

/**
 * 门店：名称、门店页地址和 sid；select 标记门店选择框里当前选中的一家
 */
@com.baoyz.pg.Parcelable
public class Mall {
    public String sid;
    public String shopName;
    public String shopUrl;
    public boolean select;

    public String getSid() {
        return sid;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
