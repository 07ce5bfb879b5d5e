/*
 * Sets up a grid for goods categories. The constructor gives the RecyclerView a three-column
 * GridLayoutManager whose span sizes come from SortGoodsSpanLookup, which holds this adapter. The
 * annotation names TitleViewHolder, InputViewHolder and BodyViewHolder for the base adapter.
 */
package com.beltatro.android_m.adapter;

import app.home.list.SortGoodsSpanLookup;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.beltatro.android.base.BaseMapViewHolderAdapter;
import com.beltatro.android.base.MapViewHolders;
import com.beltatro.android_m.ui.viewholder.BodyViewHolder;
import com.beltatro.android_m.ui.viewholder.InputViewHolder;
import com.beltatro.android_m.ui.viewholder.TitleViewHolder;

/**
 * 商品分类适配器
 */

@MapViewHolders({TitleViewHolder.class,InputViewHolder.class, BodyViewHolder.class})
public class SortGoodsAdapter extends BaseMapViewHolderAdapter {

    public SortGoodsAdapter(RecyclerView recyclerView){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new SortGoodsSpanLookup(this));
        // Only the layout manager is installed; attaching this adapter with setAdapter is left to
        // the caller.
        recyclerView.setLayoutManager(gridLayoutManager);
    }
}
