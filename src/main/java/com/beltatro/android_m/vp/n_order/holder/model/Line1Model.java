/*
 * Carries no data. Only its type sets it apart from other models.
 */
package com.beltatro.android_m.vp.n_order.holder.model;

import com.beltatro.android_m.vp.n_order.core.BaseUIModel;

/**
 * description:空隔条
 */
public class Line1Model implements BaseUIModel {

  public Line1Model(){}

}
