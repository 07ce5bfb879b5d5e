/*
 * Base RecyclerView adapter that holds the items in mBeans. On the first onCreateViewHolder it
 * captures the LayoutInflater and the parent ViewGroup, then hands creation to onCreateViewHolders
 * in subclasses. mBeans may stay null until addBeans or setBeans creates it, so every reader
 * treats null as an empty list. inflate and getParentWidth rely on that first holder creation
 * having set mInflater and parent.
 */
package com.beltatro.commonlibrary.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView.adapter基类.
 */
public abstract class BaseAdapter
        <V extends BaseViewHolder,Bean>
        extends RecyclerView.Adapter<V> {
    /**真正被解析和展示的容器*/
    public ViewGroup parent;
    /**
     * Stays null until onCreateViewHolder creates it from the parent's context, and inflate uses
     * it without a check.
     */
    public LayoutInflater mInflater = null;
    public List<Bean> mBeans;

    /**
     * Creates the list on demand so that addBeans and setBeans always have a list to write into.
     */
    private void checkNullBeans() {
        if (mBeans == null) {
            mBeans = new ArrayList<>();
        }
    }

    /**.添加一份数据列表*/
    public void addBeans(List<Bean> b) {
        this.checkNullBeans();
        if (b != null) {
            this.mBeans.addAll(b);
        }
    }

    /**清除数据*/
    public void clear() {
        if(mBeans == null) {
            return;
        }
        mBeans.clear();
    }
    /**获取数据*/
    public Bean getBean(int position) {
        if(mBeans == null) {
            return null;
        }
        // A position past the end returns null instead of throwing. For example, with 3 beans,
        // position 3 gives null.
        if ((mBeans.size() - 1) < position) {
            return null;
        }
        return mBeans.get(position);
    }

    public List<Bean> getBeans() {
        return mBeans;
    }

    /**返回数据列表的数量*/
    @Override
    public int getItemCount() {
        return mBeans == null ? 0 : mBeans.size();
    }

    /**返回被显示的容器*/
    public ViewGroup getParent() {
        return parent;
    }

    /**获取parent去除左右内边距后的宽度*/
    public int getParentWidth() {
        int width = parent.getWidth();
        // Before layout the width can still be 0, so the measured width is used instead. For
        // example, width 0, measured width 1080 and padding 16 on each side give 1048.
        if (width <= 0) {
            width = parent.getMeasuredWidth();
        }

        return width - parent.getPaddingLeft() - parent.getPaddingRight();
    }

    public View inflate(@LayoutRes int res) {
        // attachToRoot is false, so the parent's layout params are applied but the RecyclerView
        // adds the view itself.
        return mInflater.inflate(res, parent, false);
    }

    /**.设置一份数据列表*/
    public void setBeans(List<Bean> b) {
        this.checkNullBeans();
        // The existing list is cleared and refilled rather than replaced, so the caller's list is
        // copied in element by element and later changes to it do not reach the adapter.
        this.mBeans.clear();
        if (b != null) {
            this.mBeans.addAll(b);
        }
    }

    @Override
    @NonNull
    public final V onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }

        // Only the first parent seen is kept.
        if (this.parent == null) {
            this.parent = parent;
        }

        return this.onCreateViewHolders(parent, viewType);
    }

    /**.创建真正的ViewHolder*/
    public abstract V onCreateViewHolders(@NonNull ViewGroup parent, int viewType);
}
