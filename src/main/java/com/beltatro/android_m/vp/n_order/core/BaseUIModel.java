package com.beltatro.android_m.vp.n_order.core;

/**
 * 基ui数据模型
 */
public interface BaseUIModel {

}
