package com.beltatro.android_m.vp.n_order.holder.model;

import com.beltatro.android_m.vp.n_order.core.BaseUIModel;

/**
 * 间隔条
 */
public class Line10Model implements BaseUIModel {
}
