/*
 * Handles a tap that selects a photo in an ImgselectGirdAdapter grid. If the adapter has a select
 * listener, the listener is asked first whether the pick is allowed, with the position, item,
 * checked flag and current selected count. When the pick is allowed, the previously selected entry
 * is passed to setSelectedItem and its row is refreshed. This item then moves from the adapter's
 * remove list to its add list, its row is refreshed, and its position becomes the selected one.
 */
package app.home.list;

import android.view.View;

import com.beltatro.android_m.adapter.ImgselectGirdAdapter;

import me.iwf.photopicker.entity.PhotoEntity;

import java.util.List;

import tracking.ClickTracker;

public class ImgselectAddClickListener
        implements android.view.View.OnClickListener {

    public final ImgselectGirdAdapter adapter;
    public final boolean checked;
    public final int position;
    public final List list;
    public final PhotoEntity item;

    public void onClick(View view) {
        ClickTracker.onClick(view);
        boolean selectAllowed = true;
        if (ImgselectGirdAdapter.getOnSelectListener(adapter) != null)
            selectAllowed = ImgselectGirdAdapter.getOnSelectListener(adapter).onItemCheck(position, item, checked, adapter.getSelectedItemCount());
        if (selectAllowed) {
            // The old position is read before setSelectedPosition runs below, so the refresh here
            // redraws the row that was selected before, not this one.
            if (ImgselectGirdAdapter.getSelectedPosition(adapter) != position) {
                PhotoEntity previousItem = (PhotoEntity)list.get(ImgselectGirdAdapter.getSelectedPosition(adapter));
                adapter.setSelectedItem(previousItem);
                adapter.notifyItemChanged(ImgselectGirdAdapter.getSelectedPosition(adapter));
            }
            ImgselectGirdAdapter.getSelectRemoveList(adapter).remove(item);
            ImgselectGirdAdapter.getSelectAddList(adapter).add(item);
            adapter.notifyItemChanged(position);
            ImgselectGirdAdapter.setSelectedPosition(adapter, position);
        }
    }

    public ImgselectAddClickListener(ImgselectGirdAdapter adapter, int position, PhotoEntity item, boolean checked, List list) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.checked = checked;
        this.list = list;
    }
}
