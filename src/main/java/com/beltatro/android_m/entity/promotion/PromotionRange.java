package com.beltatro.android_m.entity.promotion;

import java.io.Serializable;

/**
 * 促销搜索的一个范围（价格、折扣）
 */
public class PromotionRange implements Serializable {
}
