/*
 * Supplies one order-page menu row that shows the discount amount from the reserve-order response.
 * Only the content text depends on the data; the row shows no right-side indicator and no
 * subtitle, and it always reports itself as selected.
 */
package com.beltatro.android_m.vp.n_order.holder.model.impl;

import android.text.TextUtils;

import com.beltatro.android_m.vp.n_order.entity.ResponseReserveOrderGroupInfo;
import com.beltatro.android_m.vp.n_order.holder.model.MenuModel;

import java.math.BigDecimal;

public class MenuDiscountAmountModelImpl implements MenuModel {
    private final ResponseReserveOrderGroupInfo data;

    public MenuDiscountAmountModelImpl(ResponseReserveOrderGroupInfo data) {
        this.data = data;
    }

    @Override
    public String getTitleName() {
        return "优惠金额";
    }

    @Override
    public boolean isShowRight() {
        return false;
    }

    @Override
    public String getContent() {
        // An empty or null discountMoney counts as zero. Any other text is parsed by the
        // BigDecimal constructor, which throws NumberFormatException if the text is not numeric.
        BigDecimal discountMoney = TextUtils.isEmpty(data.discountMoney) ? BigDecimal.ZERO : new BigDecimal(data.discountMoney);
        // compareTo ignores scale, so "0.00" also gets the plain "¥" prefix. Any other value is
        // rounded half-up to two places, so "3.456" becomes "- ¥3.46".
        return  (BigDecimal.ZERO.compareTo(discountMoney) == 0 ? "¥" : "- ¥") +         discountMoney.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    @Override
    public boolean isShowSubtitle() {
        return false;
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public boolean isSelect() {
        return true;
    }
}
