/*
 * Gives the list a fixed twenty rows from one item layout; binding a row only sets the level of
 * its flag image from the row's position.
 */
package com.beltatro.android_m.vp.car;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.beltatro.android_m.R;
import com.beltatro.commonlibrary.adapter.BaseAdapter;
import com.beltatro.commonlibrary.adapter.BaseViewHolder;

public class ParkingCouponAdapter extends BaseAdapter<BaseViewHolder, String> {

    @Override
    public BaseViewHolder onCreateViewHolders(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(inflate(R.layout.payment_history_item));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The levels repeat 0, 1, 2 down the list; for example, position 7 gives 7 % 3 = 1.
        holder.getImageView(R.id.ivPaymentFlag).setImageLevel(position % 3);
    }

    @Override
    public int getItemCount() {
        // The count is fixed and does not depend on any data held by the adapter.
        return 20;
    }
}
