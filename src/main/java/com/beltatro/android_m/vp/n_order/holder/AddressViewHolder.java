/*
 * Binds one delivery-address row from an AddressDisplay into item_order_address, switching between
 * the empty prompt and the address block by hasAddress.
 */
package com.beltatro.android_m.vp.n_order.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.n_order.core.BaseMapViewHolder;

import orderitem.AddressDisplay;

/**
 * 收货地址行：没有地址时提示选择，地址需要更新时提示重新选择
 */
public class AddressViewHolder extends BaseMapViewHolder<AddressDisplay> {

    public AddressViewHolder(@NonNull ViewGroup parent) {
        super(parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_address;
    }

    @Override
    public void bindData(AddressDisplay data) {
        // These two visibilities are always opposite, so exactly one of the prompt and the address
        // block shows.
        setViewVisibility(R.id.tv_address_empty, data.hasAddress() ? View.GONE : View.VISIBLE);
        setViewVisibility(R.id.ll_address_info, data.hasAddress() ? View.VISIBLE : View.GONE);
        // Name, mobile, address and update hint are written only when an address exists; otherwise
        // they keep what an earlier bind left, inside a block that is GONE.
        if (data.hasAddress()) {
            setText(R.id.tv_address_name, data.getUserName());
            setText(R.id.tv_address_mobile, data.getMobile());
            setText(R.id.tv_address_detail, data.getFullAddress());
            setViewVisibility(R.id.tv_address_update, data.isAddressNeedUpdate() ? View.VISIBLE : View.GONE);
        }
    }
}
