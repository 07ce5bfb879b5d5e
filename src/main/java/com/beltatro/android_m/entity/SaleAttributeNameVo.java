package com.beltatro.android_m.entity;

/**
 * 商品的一个销售属性名（颜色、尺码…）
 */
public class SaleAttributeNameVo {
}
