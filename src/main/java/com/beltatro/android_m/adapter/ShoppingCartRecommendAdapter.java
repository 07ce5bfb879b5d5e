/*
 * Feeds a RecyclerView with recommended products. Each row is a ShoppingCartRecommend holder on
 * the item_search_grid layout, bound from the entity at its position, with a
 * RecommendClickListener on the picture. The list given to the constructor is the one that is both
 * read and appended to.
 */
package com.beltatro.android_m.adapter;

import app.home.list.RecommendClickListener;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.ShoppingCartRecommendEntiry;

import java.util.List;

public class ShoppingCartRecommendAdapter extends RecyclerView.Adapter<ShoppingCartRecommend> {

    public List<ShoppingCartRecommendEntiry> entries;
    public Activity activity;

    public ShoppingCartRecommendAdapter(Activity activity, List<ShoppingCartRecommendEntiry> entries) {

        this.activity = activity;
        this.entries = entries;

    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public void onBindViewHolder(final ShoppingCartRecommend holder, final int position) {
        // The listener is replaced on each bind, so it always carries the row's current position.
        holder.getProductImage().setOnClickListener(new RecommendClickListener(this, position));
        holder.bindData(entries.get(position));
    }

    @Override
    public ShoppingCartRecommend onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the view is not attached here; RecyclerView adds it to the
        // list itself.
        final View view = activity.getLayoutInflater().inflate(R.layout.item_search_grid, null);
        final ShoppingCartRecommend viewHolder = new ShoppingCartRecommend(view);
        return viewHolder;
    }


    /**
     * Appends to the list passed to the constructor without notifying the RecyclerView; the new
     * rows show only after the caller calls a notify method.
     */
    public void addEntries(List<ShoppingCartRecommendEntiry> entries) {
        this.entries.addAll(entries);
    }
}
