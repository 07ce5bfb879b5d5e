/*
 * Turns a holder's position-only click into the adapter's item click callback, looking up the item
 * at that position. Clicks are ignored while the adapter has no listener.
 */
package app.adapter;

import android.view.View;

import com.beltatro.commonlibrary.adapter.BaseHolder;
import com.beltatro.commonlibrary.adapter.DefaultAdapter;

public class ItemClickBridge implements BaseHolder.OnViewClickListener {

    public final DefaultAdapter adapter;

    public ItemClickBridge(DefaultAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(view, adapter.items.get(position), position);
        }
    }
}
