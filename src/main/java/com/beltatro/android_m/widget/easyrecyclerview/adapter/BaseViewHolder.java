/*
 * Wraps one inflated row view for RecyclerArrayAdapter, with a hook for binding data and shortcuts
 * to find child views and the context.
 */
package com.beltatro.android_m.widget.easyrecyclerview.adapter;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 列表项：构造时加载布局，setData 填充数据
 */
public class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    /**
     * 所在的 RecyclerArrayAdapter，由它在创建时设置
     */
    public RecyclerArrayAdapter<?> ownerAdapter;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int res) {
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    /**
     * Does nothing by default; subclasses override it to fill the row.
     */
    public void setData(M data) {
    }

    public <T extends View> T $(@IdRes int id) {
        return itemView.findViewById(id);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * 在数据中的位置（不计头部）
     */
    public int getDataPosition() {
        int position = getAdapterPosition();
        // Adapter position 3 with 2 headers gives data position 1. Without an owner adapter, the
        // adapter position is returned unchanged.
        return ownerAdapter == null ? position : position - ownerAdapter.getHeaderCount();
    }
}
