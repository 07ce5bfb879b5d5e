/*
 * Binds each coupon row of the order coupon pickers: the row layout holds two card views, and both
 * get the same item's data and its enabled flag. When the item's showType is 3, the select icon
 * inside the first card is shown only while the item is enabled. Otherwise it is INVISIBLE, so it
 * keeps its space in the row.
 */
package com.beltatro.android_m.vp.coupons.ui.order;

import coupon.CouponItem;

import android.view.View;

import com.beltatro.android_m.R;
import com.beltatro.android_m.weiget.CouponsSelectCardView;
import com.beltatro.android_m.weiget.CouponsSelectTagCardView;
import com.beltatro.commonlibrary.adapter.BaseViewHolder;
import com.beltatro.commonlibrary.adapter.SimpleBaseAdapter;

import java.util.List;

public class SelectCouponsAdapter extends SimpleBaseAdapter<CouponItem> {

    public SelectCouponsAdapter(List<CouponItem> data) {
        super(R.layout.item_select_coupons);
        addBeans(data);
    }

    @Override
    public void bindData(BaseViewHolder holder, CouponItem item) {
        CouponsSelectCardView buned = holder.findView(R.id.csc_coupons_select_buned);
        CouponsSelectTagCardView pickUp = holder.findView(R.id.csc_coupons_select_pick_up);
        buned.bind(item, item.isEnabled());
        pickUp.bind(item.getInfo(), item.isEnabled());
        if (item.getInfo().showType == 3) {
            buned.findViewById(R.id.iv_select).setVisibility(item.isEnabled() ? View.VISIBLE : View.INVISIBLE);
        }
    }

}
