/*
 * Adapter that inflates the same layout, resId, for every item and wraps it in a plain
 * BaseViewHolder. Binding is left to bindData, which receives the bean at each position. Item
 * clicks are handled by an ItemClickWrapper built from this adapter and the holder, and
 * setListener stores the listener on the adapter.
 */
package com.beltatro.commonlibrary.adapter;

import app.adapter.ItemClickListener;
import adapter.ItemClickWrapper;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

/** 上层adapter可以使用的自动创建ViewHolder的adapter */
public abstract class SimpleBaseAdapter<Bean>
        extends BaseAdapter<BaseViewHolder, Bean> {
    public final int resId;
    public ItemClickListener<Bean> listener;

    public SimpleBaseAdapter(@LayoutRes int res) {
        super();
        resId = res;
    }

    @Override
    public BaseViewHolder onCreateViewHolders(@NonNull ViewGroup parent, int viewType) {
        // inflate relies on mInflater and parent, which BaseAdapter.onCreateViewHolder sets before
        // it calls this method.
        View itemView = inflate(resId);
        BaseViewHolder holder = new BaseViewHolder(itemView);
        //条目点击事件监听
        itemView.setOnClickListener(new ItemClickWrapper(this, holder));
        return holder;
    }

    public void setListener(ItemClickListener<Bean> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // getBean returns null for a position past the end of the list, so bindData must accept a
        // null bean.
        bindData(holder, getBean(position));
    }

    public abstract void bindData(BaseViewHolder holder, Bean Bean);
}
