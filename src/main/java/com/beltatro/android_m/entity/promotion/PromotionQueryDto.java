package com.beltatro.android_m.entity.promotion;

import java.io.Serializable;

/**
 * 促销搜索的一个查询条件
 */
public class PromotionQueryDto implements Serializable {
}
