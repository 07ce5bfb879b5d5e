/*
 * Order list address row: getAddressSid identifies the address, and hasAddress tells whether one
 * exists.
 */
package orderitem;

import items.SortItem;

/**
 * 收货地址行：有无地址、收货人、电话、完整地址；地址需要更新时不能提交
 */
public interface AddressDisplay extends SortItem {

    boolean hasAddress();

    String getUserName();

    String getMobile();

    String getFullAddress();

    String getAddressSid();

    boolean isAddressNeedUpdate();
}
