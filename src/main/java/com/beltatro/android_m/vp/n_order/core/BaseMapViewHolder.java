/*
 * Base row holder for an adapter of SortItem data: the constructor inflates the layout from
 * getLayoutId, puts it into itemView by reflection, then calls initView, and setData stores the
 * item before handing it to bindData. The notify helpers and onItemClicked forward to the adapter
 * given through setAdapter, so it must be set before they run.
 */
package com.beltatro.android_m.vp.n_order.core;

import com.beltatro.commonlibrary.utils.ReflectTools;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltatro.android.base.BaseMapViewHolderAdapter;
import com.beltatro.commonlibrary.adapter.BaseViewHolder;

import items.SortItem;

public abstract class BaseMapViewHolder<M extends SortItem> extends BaseViewHolder {

    public BaseMapViewHolderAdapter adapter;
    public M data;

    public BaseMapViewHolder(@NonNull ViewGroup parent) {
        super(parent);
        // Inflated with attachToRoot false so the adapter, not this holder, adds the view to the
        // parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        try {
            // Replace the item view created by the base class with the inflated layout
            ReflectTools.setField(this, "itemView", view);
        } catch (IllegalAccessException | NoSuchFieldException e) {
            e.printStackTrace();
        }
        // Runs during construction, so a subclass override sees its own fields not yet
        // initialised.
        initView();
    }

    public void initView(){}

    public void setAdapter(BaseMapViewHolderAdapter adapter) {
        this.adapter = adapter;
    }

    public BaseMapViewHolderAdapter getAdapter() {
        return adapter;
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount){
        // For example positionStart 3 and itemCount 2 notify positions 3 and 4, each passing the
        // bound check below.
        for (int i = 0; i < itemCount; i++) {
            notifyItemChangedAt(positionStart + i);
        }
    }

    public abstract void bindData(M data);

    public abstract int getLayoutId();

    public M getData() {
        return data;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void notifyDataChanged() {
        getAdapter().notifyDataSetChanged();
    }

    public void onItemClicked(View view) {
        getAdapter().getListener().onItemClick(view, getAdapterPosition(), data);
    }

    public void setData(M m) {
        this.data = m;
        bindData(m);
    }

    public void notifyItemChangedAt(int position){
        if (getAdapter().getItemCount() > position) {
            getAdapter().notifyItemChanged(position);
        }
    }
}
