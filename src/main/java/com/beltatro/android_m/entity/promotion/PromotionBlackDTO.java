package com.beltatro.android_m.entity.promotion;

import java.io.Serializable;

/**
 * 促销搜索黑名单的一项
 */
public class PromotionBlackDTO implements Serializable {
}
