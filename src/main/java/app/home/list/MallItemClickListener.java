/*
 * Passes a tap on a mall row to the MallListAdapter's item listener, with the position and shop
 * name captured when the row was bound. There is no null check, so that listener must be set
 * before any tap.
 */
package app.home.list;

import tracking.ClickTracker;

import android.view.View;

public class MallItemClickListener implements android.view.View.OnClickListener {
    public final MallListAdapter adapter;
    public final int position;
    public final String shopName;

    public void onClick(View view) {
        ClickTracker.onClick(view);
        MallListAdapter.getItemClickListener(adapter).onItemClick(view, position, shopName);
    }

    public MallItemClickListener(MallListAdapter adapter, int position, String shopName) {
        this.adapter = adapter;
        this.position = position;
        this.shopName = shopName;
    }
}
