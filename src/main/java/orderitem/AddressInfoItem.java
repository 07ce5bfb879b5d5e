/*
 * Adapts an AddressInfo entity to AddressDisplay, passing name, mobile and sid through and
 * building the full address text.
 */
package orderitem;

import android.text.TextUtils;

import com.beltatro.android_m.vp.n_order.entity.AddressInfo;

/**
 * 收货地址项
 */

public class AddressInfoItem implements AddressDisplay {
  public final AddressInfo addressInfo;

  public AddressInfoItem(AddressInfo addressInfo) {
    this.addressInfo = addressInfo;
  }

  @Override
  public String getUserName() {
    return addressInfo.name;
  }

  @Override
  public String getFullAddress() {
    // Parts are joined with no separators and county is dropped when empty; for example province
    // A, city B, empty county and detail C give ABC.
    return addressInfo.province + addressInfo.city + (TextUtils.isEmpty(addressInfo.county) ? "" : addressInfo.county) + addressInfo.detail;
  }

  @Override
  public String getMobile() {
    return addressInfo.mobile;
  }

  @Override
  public String getAddressSid() {
    return addressInfo.sid;
  }

  @Override
  public boolean isAddressNeedUpdate() {
    // Either of the two update flags marks the address as needing an update.
    return addressInfo.isNeedUpdate || addressInfo.needUpdate;
  }

  @Override
  public boolean hasAddress() {
    return addressInfo != null;
  }
}
