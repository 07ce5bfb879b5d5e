/*
 * Generic single-layout RecyclerView adapter. Every row inflates the same layoutId, and a subclass
 * fills it through convert with the item at that position.
 */
package com.beltatro.android_m.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class CommonRecAdapter<T> extends RecyclerView.Adapter<CommonRecAdapter.MyViewHolder> {

    public Context context;
    public List<T> items;
    public int layoutId;

    public CommonRecAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }


    public abstract void convert(MyViewHolder holder, T item);

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        convert(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        // items must be non-null. The list is read directly, so changes to it need the usual
        // notify calls.
        return items.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // applies its layout params.
        return new MyViewHolder(LayoutInflater.from(context).inflate(layoutId, parent,
                false));
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public SparseArray<View> views;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.views = new SparseArray<>();
        }

        /**
         * 通过view的id获取到对应的view，缓存中没有则从itemView中查找
         *
         * @param viewId view的id
         */
        @SuppressWarnings("unchecked")
        public <V> V getView(int viewId) {
            // The caller chooses V, so a mismatch with the actual view class fails with
            // ClassCastException where the result is used.
            V view = (V) views.get(viewId);
            if (view == null) {
                view = (V) itemView.findViewById(viewId);
            }
            return view;
        }
    }
}
