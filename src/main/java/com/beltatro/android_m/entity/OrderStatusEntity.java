package com.beltatro.android_m.entity;

/**
 * 订单的支付状态
 */
public class OrderStatusEntity {
}
