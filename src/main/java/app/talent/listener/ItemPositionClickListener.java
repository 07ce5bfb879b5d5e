/*
 * Per-row click listener for a BrandFilterAdapter: it records the click, refreshes the adapter,
 * stores this row's position as the selected one, and, when the row is the last one, forwards the
 * click to the adapter's listener.
 */
package app.talent.listener;

import android.view.View;

import tracking.ClickTracker;

public class ItemPositionClickListener implements View.OnClickListener {
    public final BrandFilterAdapter adapter;
    public final int position;

    public ItemPositionClickListener(BrandFilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.onClick(view);
        this.adapter.notifyDataSetChanged();
        this.adapter.selectedPosition = this.position;
        // The last shown entry notifies the adapter's listener
        if (this.position == this.adapter.getItemCount() - 1 && BrandFilterAdapter.getListener(this.adapter) != null) {
            BrandFilterAdapter.getListener(this.adapter).onLastItemClick(view);
        }
    }
}
