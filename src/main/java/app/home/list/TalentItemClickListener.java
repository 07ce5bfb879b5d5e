/*
 * Forwards a tap to the TalentAdapter's item listener with the bound position and message, but
 * only when a listener is set. Before the call it stores the tapped view's parent in the adapter's
 * headerView field, so that field already holds the parent when the listener runs.
 */
package app.home.list;

import tracking.ClickTracker;

import android.view.View;

import com.beltatro.android_m.entity.TalentListEntity;

public class TalentItemClickListener implements android.view.View.OnClickListener {
    public final TalentAdapter adapter;
    public final int position;
    public final TalentListEntity.Message message;

    public void onClick(View view) {
        ClickTracker.onClick(view);
        if (TalentAdapter.getListener(adapter) != null) {
            adapter.headerView = (View) view.getParent();
            TalentAdapter.getListener(adapter).onItemClick(view, position, message);
        }
    }

    public TalentItemClickListener(TalentAdapter adapter, int position, TalentListEntity.Message message) {
        this.adapter = adapter;
        this.position = position;
        this.message = message;
    }
}
