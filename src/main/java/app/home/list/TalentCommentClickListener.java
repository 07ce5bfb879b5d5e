/*
 * Forwards a tap to the TalentAdapter's item listener after click tracking, with the row position
 * and message captured at bind time. The listener is called without a null check, so one must be
 * set on the adapter first.
 */
package app.home.list;

import tracking.ClickTracker;

import android.view.View;

import com.beltatro.android_m.entity.TalentListEntity;

public class TalentCommentClickListener implements android.view.View.OnClickListener {
    public final TalentAdapter adapter;
    public final int position;
    public final TalentListEntity.Message message;

    public void onClick(View view) {
        ClickTracker.onClick(view);
        TalentAdapter.getListener(adapter).onItemClick(view, position, message);
    }

    public TalentCommentClickListener(TalentAdapter adapter, int position, TalentListEntity.Message message) {
        this.adapter = adapter;
        this.position = position;
        this.message = message;
    }
}
