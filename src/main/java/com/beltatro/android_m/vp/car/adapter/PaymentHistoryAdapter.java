/*
 * Supplies list rows that are all inflated from one fixed id, and reports a constant count of
 * twenty. onBindViewHolder binds nothing per position, so every row shows the inflated view
 * unchanged.
 */
package com.beltatro.android_m.vp.car.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.beltatro.commonlibrary.adapter.BaseAdapter;
import com.beltatro.commonlibrary.adapter.BaseViewHolder;

public class PaymentHistoryAdapter extends BaseAdapter<BaseViewHolder,String>{

    @Override
    public BaseViewHolder onCreateViewHolders(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(inflate(2131493209));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 20;
    }
}
