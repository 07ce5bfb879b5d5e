/*
 * Binds a ListItem header (view type 1) with a name and a toggle label. Tapping the label flips
 * the item and either inserts its selected items into the adapter's list or removes them, then
 * refreshes the whole adapter.
 */
package com.beltatro.android_m.ui.viewholder;

import tracking.ClickTracker;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.beltatro.android.base.MapViewHolder;
import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.n_order.core.BaseMapViewHolder;

import app.menu.item.ListItem;

@MapViewHolder(value = ListItem.class, viewType = 1)
public class TitleViewHolder extends BaseMapViewHolder<ListItem> {

    public TitleViewHolder(@NonNull ViewGroup parent) {
        super(parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.global_item_title;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void bindData(ListItem data) {
        setText(R.id.titleTextView, data.getName());
        // The label shows "收起" (collapse) when isCollapsible is true and "更多" (more) otherwise. It
        // is visible only for items where isRequired is true.
        setText(R.id.collapseTextView, data.isCollapsible() ? "收起" : "更多");
        setViewVisibility(R.id.collapseTextView, data.isRequired() ? View.VISIBLE : View.GONE);

        setTrackedOnClickListener(R.id.collapseTextView, v -> {
            ClickTracker.onClick(v);
            // The expanded flag is set from isCollapsible before the branch below reads
            // isCollapsible again.
            data.setExpanded(!data.isCollapsible());
            if (data.isCollapsible() && data.isRequired()) {
                int adapterPosition = getAdapterPosition();
                int priority = data.getItemCount();
                // The insert index skips this header and its getItemCount() rows: position 3 with
                // 4 items inserts at index 8. addAll throws if that index is past the list's end.
                getAdapter().getItems().addAll(adapterPosition + 1 + priority, data.getSelectedItems());
            } else {
                // removeAll drops every element equal to any selected item, including duplicates
                // elsewhere in the list.
                getAdapter().getItems().removeAll(data.getSelectedItems());
            }
            // The list is changed directly, so a full refresh is needed for the adapter to show
            // it. This is why the NotifyDataSetChanged lint warning is suppressed.
            notifyDataChanged();
        });
    }
}
