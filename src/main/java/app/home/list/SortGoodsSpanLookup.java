/*
 * Gives each grid position a span equal to the item type of the adapter's ItemBase at that
 * position, so the item type value is also the number of columns that item covers.
 */
package app.home.list;

import android.support.v7.widget.GridLayoutManager;

import com.beltatro.android_m.adapter.SortGoodsAdapter;

import app.menu.item.ItemBase;

public class SortGoodsSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final SortGoodsAdapter adapter;

    public SortGoodsSpanLookup(SortGoodsAdapter adapter){
        this.adapter=adapter;
    }

    @Override
    public int getSpanSize(int position) {
        return ((ItemBase) adapter.getItem(position)).getItemType();
    }
}
