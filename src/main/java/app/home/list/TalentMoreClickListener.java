/*
 * Forwards a tap to the TalentAdapter's item listener after click tracking, with the position and
 * message captured when bound. Unlike the item tap, there is no null check and headerView is left
 * unchanged.
 */
package app.home.list;

import tracking.ClickTracker;

import android.view.View;

import com.beltatro.android_m.entity.TalentListEntity;

public class TalentMoreClickListener implements android.view.View.OnClickListener {
    public final TalentAdapter adapter;
    public final int position;
    public final TalentListEntity.Message message;

    public void onClick(View view) {
        ClickTracker.onClick(view);
        TalentAdapter.getListener(adapter).onItemClick(view, position, message);
    }

    public TalentMoreClickListener(TalentAdapter adapter, int position, TalentListEntity.Message message) {
        this.adapter = adapter;
        this.position = position;
        this.message = message;
    }
}
