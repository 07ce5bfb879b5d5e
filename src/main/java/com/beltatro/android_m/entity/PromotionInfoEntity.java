package com.beltatro.android_m.entity;

/**
 * 促销活动信息（引导页的模型接口返回它，页面不读取其中内容）
 */
public class PromotionInfoEntity {
}
