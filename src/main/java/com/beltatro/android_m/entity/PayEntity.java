/*
 * Holds a pending order's detail, reached through getData().getOrder(). code has no getter and is
 * read straight from the field.
 */
package com.beltatro.android_m.entity;

import com.beltatro.android_m.entity.ownerorder.OrderItemEntity;

/**
 * 待支付订单的详情：金额、商品与剩余支付时间都在 data.order 里
 */
public class PayEntity {

    public String code;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public OrderItemEntity order;

        public OrderItemEntity getOrder() {
            return order;
        }
    }
}
