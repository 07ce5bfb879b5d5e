package com.beltatro.android_m.ui.viewholder;

import tracking.ClickTracker;
import app.menu.item.MenuItem;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.beltatro.android.base.MapViewHolder;
import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.n_order.core.BaseMapViewHolder;

/**
 * Binds MenuItem rows (view type 2) with a title and a selected state taken from isExpanded.
 * Clicking toggles the item through setChecked and may trigger a refresh of the whole list.
 */
@MapViewHolder(value = MenuItem.class, viewType = 2)
public class BodyViewHolder extends BaseMapViewHolder<MenuItem> {

    public BodyViewHolder(@NonNull ViewGroup parent) {
        super(parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.global_item_select_pay;
    }

    @Override
    public void bindData(MenuItem data) {
        setText(R.id.visibleTextView, data.getTitle());
        // Selection is restored from the data on each bind, because recycled views keep their old
        // state.
        setItemSelected(data.isExpanded());
        setTrackedItemOnClickListener(v -> {
            ClickTracker.onClick(v);
            // The new checked value is the negation of isExpanded read before this call. The
            // view's selected state on the next line then uses isExpanded read after it.
            data.setChecked(!data.isExpanded());
            v.setSelected(data.isExpanded());
            // && binds tighter than ||, so this reads isVisible() || (isSelected() &&
            // isExpanded()).
            if (data.isVisible() || data.isSelected() && data.isExpanded()) {
                notifyDataChanged();
            }
        });
    }
}
