/*
 * Adapts an AddressInfo to AddressModel. Most fields pass straight through, and the address parts
 * are joined into one display line.
 */
package com.beltatro.android_m.vp.n_order.holder.model.impl;

import android.text.TextUtils;

import com.beltatro.android_m.vp.n_order.entity.AddressInfo;
import com.beltatro.android_m.vp.n_order.holder.model.AddressModel;

/**
 * 地址view数据模型实现类
 */
public class AddressModelImpl implements AddressModel {


  private  final AddressInfo addressInfo;


  public AddressModelImpl(AddressInfo addressInfo) {
    this.addressInfo = addressInfo;
  }

  public AddressInfo getAddressInfo() {
    return addressInfo;
  }

  @Override
  public boolean isSetAddress() {
    // A null AddressInfo means no address is set. Callers must check this first, because every
    // other getter dereferences addressInfo and would throw NullPointerException.
    return (addressInfo != null);
  }

  @Override
  public String getUserName() {
    return addressInfo.name;
  }

  @Override
  public String getUserPhone() {
    return addressInfo.mobile;
  }

  @Override
  public String getAddress() {

    // Joins the parts with no separator and drops an empty or null county. For example, province
    // P, city C, no county and detail D give PCD.
    return addressInfo.province + addressInfo.city
        + (TextUtils.isEmpty(addressInfo.county) ? "" : addressInfo.county) + addressInfo.detail;
  }

  @Override
  public String getAddressSid() {
    return addressInfo.sid;
  }

  @Override
  public boolean isInvalid() {
    // Either of the two update flags marks the address as invalid.
    return addressInfo.isNeedUpdate || addressInfo.needUpdate;
  }
}
