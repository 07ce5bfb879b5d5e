/*
 * Invoice data whose default getters rename the generic ones: the phone is getName, the email is
 * getDetail and the description is getTypeLabel.
 */
package orderitem;

import items.SortItem;

/**
 * 发票：name 是收票人手机号，detail 是收票人邮箱，typeName 是抬头（个人或公司名称），typeLabel 是发票说明
 */
public interface Invoice extends SortItem {

    String getName();

    String getDetail();

    String getTypeLabel();

    String getTypeName();

    default String getPhone() {
        return getName();
    }

    default String getEmail() {
        return getDetail();
    }

    default String getDescription() {
        return getTypeLabel();
    }
}
