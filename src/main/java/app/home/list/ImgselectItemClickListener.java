/*
 * Handles a tap on a photo in an ImgselectGirdAdapter grid, acting only when the adapter has an
 * item click listener. It tells that listener the position and whether the adapter can still
 * select. It then moves the selection the same way as a select tap, but with the item click lists:
 * the previously selected entry is passed to setSelectedItem and refreshed, this item moves from
 * the remove list to the add list, its row is redrawn, and its position is stored as selected.
 */
package app.home.list;

import android.view.View;

import com.beltatro.android_m.adapter.ImgselectGirdAdapter;

import me.iwf.photopicker.entity.PhotoEntity;

import java.util.List;

import tracking.ClickTracker;

public class ImgselectItemClickListener
        implements android.view.View.OnClickListener {

    public final ImgselectGirdAdapter adapter;
    public final int position;
    public final List list;
    public final PhotoEntity item;

    public void onClick(View view) {
        ClickTracker.onClick(view);
        if (ImgselectGirdAdapter.getOnItemClickListener(adapter) != null) {
            ImgselectGirdAdapter.getOnItemClickListener(adapter).onItemAction(view, position, adapter.canSelect());
            if (ImgselectGirdAdapter.getSelectedPosition(adapter) != position) {
                PhotoEntity previousItem = (PhotoEntity)list.get(ImgselectGirdAdapter.getSelectedPosition(adapter));
                adapter.setSelectedItem(previousItem);
                adapter.notifyItemChanged(ImgselectGirdAdapter.getSelectedPosition(adapter));
            }
            ImgselectGirdAdapter.getItemClickRemoveList(adapter).remove(item);
            ImgselectGirdAdapter.getItemClickAddList(adapter).add(item);
            adapter.notifyItemChanged(position);
            ImgselectGirdAdapter.setSelectedPosition(adapter, position);
        }
    }

    public ImgselectItemClickListener(ImgselectGirdAdapter adapter, int position, List list, PhotoEntity item) {
        this.adapter = adapter;
        this.position = position;
        this.list = list;
        this.item = item;
    }
}
