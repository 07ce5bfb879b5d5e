/*
 * A horizontal scroll view holding a single horizontal LinearLayout that gets one view per adapter
 * item. The data set observer rebuilds the whole row on every change or invalidation. setAdapter
 * moves the observer from the old adapter to the new one and then fills the row at once.
 */
package com.beltatro.android_m.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 横向排列的列表：适配器的每一行从左到右排开，可横向滚动；数据变化时重新生成各行
 */
public class HorizontalListView extends HorizontalScrollView {

    public final LinearLayout row;
    public ListAdapter adapter;
    public final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // getView is called with a null convertView for every item, so each change inflates
            // all item views again.
            fillRow();
        }

        @Override
        public void onInvalidated() {
            fillRow();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row);
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // Unregistering stops the old adapter from refilling the row after it has been
            // replaced.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // The new adapter must not be null, since it is registered and read straight away.
        adapter.registerDataSetObserver(observer);
        fillRow();
    }

    private void fillRow() {
        // Clearing first keeps items from being appended a second time on each refill.
        row.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            row.addView(adapter.getView(i, null, row));
        }
    }
}
