/*
 * Read-only view of a delivery address for the order screen: whether one is set, whether it is
 * valid, and its contact and display text.
 */
package com.beltatro.android_m.vp.n_order.holder.model;

import com.beltatro.android_m.vp.n_order.core.BaseUIModel;

public interface AddressModel extends BaseUIModel {

  boolean isSetAddress();
  boolean isInvalid();
  String getUserName();
  String getUserPhone();
  String getAddress();
  String getAddressSid();

}
