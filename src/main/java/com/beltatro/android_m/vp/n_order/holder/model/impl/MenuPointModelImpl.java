/*
 * Menu row that shows the user's points from the reserve-order response. It has no right-side
 * indicator and no subtitle, and it always reports itself as selected.
 */
package com.beltatro.android_m.vp.n_order.holder.model.impl;

import com.beltatro.android_m.vp.n_order.entity.ResponseReserveOrderGroupInfo;
import com.beltatro.android_m.vp.n_order.holder.model.MenuModel;

public class MenuPointModelImpl implements MenuModel {
    private final ResponseReserveOrderGroupInfo data;

    public MenuPointModelImpl(ResponseReserveOrderGroupInfo data) {
        this.data = data;
    }

    @Override
    public String getTitleName() {
        return "我的积分";
    }

    @Override
    public boolean isShowRight() {
        return false;
    }

    @Override
    public String getContent() {
        // Appends the unit after a space, so a point value of 120 shows as "120 分".
        return data.point + " 分";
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
