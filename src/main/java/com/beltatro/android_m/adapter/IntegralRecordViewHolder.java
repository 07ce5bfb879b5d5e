/*
 * Binds one row of the item_integral_record_list layout, copying the entity's name, time and num
 * strings into three text views and clearing any view whose string is null or empty.
 */
package com.beltatro.android_m.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.IntegralRecordEntity;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.BaseViewHolder;

/**
 * 积分记录列表适配器
 */
public class IntegralRecordViewHolder extends BaseViewHolder<IntegralRecordEntity> {
    /**
     * Field initializers run right after the super constructor call and before the rest of the
     * constructor body, so these three are assigned only after the super constructor has finished.
     */
    public TextView nameView = $(R.id.integral_name_view);
    public TextView timeView = $(R.id.integral_time_view);
    public TextView numView = $(R.id.integral_num_view);
    public IntegralRecordViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_integral_record_list);
    }

    @Override
    public void setData(IntegralRecordEntity data) {
        super.setData(data);
        // TextUtils.isEmpty is true for both null and "", so either case sets "" and clears text
        // left over from a recycled row.
        if (!TextUtils.isEmpty(data.name)) {
            nameView.setText(data.name);
        } else {
            nameView.setText("");
        }
        if (!TextUtils.isEmpty(data.time)) {
            timeView.setText(data.time);
        } else {
            timeView.setText("");
        }
        if (!TextUtils.isEmpty(data.num)) {
            numView.setText(data.num);
        } else {
            numView.setText("");
        }
    }
}
