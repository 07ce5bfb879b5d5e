/*
 * Records a reply click, then hands it to the holder's item click listener with the holder's item
 * index and the message captured at construction. If the holder has no listener, nothing more
 * happens after tracking.
 */
package app.home.list;

import tracking.ClickTracker;

import android.view.View;

import com.beltatro.android_m.adapter.TalentViewHolder;
import com.beltatro.android_m.entity.TalentListEntity;

public class TalentReplyClickListener implements View.OnClickListener {
    public final TalentViewHolder holder;
    public final TalentListEntity.Message message;

    public TalentReplyClickListener(TalentViewHolder holder, TalentListEntity.Message message){
        this.holder=holder;
        this.message=message;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        if (TalentViewHolder.getListener(holder)!=null) {
            TalentViewHolder.getListener(holder).onItemClick(v, TalentViewHolder.getItemIndex(holder),message);
        }
    }
}
