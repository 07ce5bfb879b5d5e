/*
 * Wraps the address list; there is only a setter, so readers use the public list field.
 */
package com.beltatro.android_m.entity;

import java.util.List;

/**
 * 会员的收货地址列表
 */
public class DeliveryAddressWrapEntity {

    public List<DeliveryAddressEntity> list;

    public void setList(List<DeliveryAddressEntity> list) {
        this.list = list;
    }
}
