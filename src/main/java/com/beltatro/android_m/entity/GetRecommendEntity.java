package com.beltatro.android_m.entity;

/**
 * 按手机号查询的推荐人
 */
public class GetRecommendEntity {
}
