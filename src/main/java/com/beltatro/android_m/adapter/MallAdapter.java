/*
 * Binds each Mall to one TextView with its shop name, styled black with white text when isSelect()
 * is true and white with a black border and black text otherwise.
 */
package com.beltatro.android_m.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.Mall;
import com.beltatro.android_m.vp.main.store.StorePresenter;
import com.beltatro.commonlibrary.adapter.LIBBaseAdapter;
import com.beltatro.commonlibrary.adapter.LIBViewHolder;

import java.util.List;

public class MallAdapter extends LIBBaseAdapter<Mall, StorePresenter> {
    public MallAdapter(List<Mall> list) {
        super(list);
    }

    @Override
    public int getLayoutId(Mall item, int position, int viewType) {
        return R.layout.item_mall;
    }

    @Override
    public void convert(LIBViewHolder holder, Mall item, int position, int viewType) {
        TextView tvMall = (TextView) holder.getView(R.id.tv_mall);
        // Both branches set background and text color, so a recycled holder never keeps the
        // previous item's style.
        if (item.isSelect()) {
            tvMall.setBackgroundResource(R.drawable.shape_rectangle_black);
            tvMall.setTextColor(Color.WHITE);
        } else {
            tvMall.setBackgroundResource(R.drawable.shape_rectangle_solid_white_stroke_black);
            tvMall.setTextColor(Color.BLACK);
        }
        tvMall.setText(item.getShopName());
    }
}
