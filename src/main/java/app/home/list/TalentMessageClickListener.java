/*
 * Records the click and stores the clicked view in the holder's view field. It then passes the
 * click, with the holder's position and the bound message, to the holder's item listener when one
 * is set.
 */
package app.home.list;

import tracking.ClickTracker;

import android.view.View;

import com.beltatro.android_m.adapter.TalentViewHolder;
import com.beltatro.android_m.entity.TalentListEntity;

public class TalentMessageClickListener implements View.OnClickListener {
    public final TalentViewHolder holder;
    public final TalentListEntity.Message message;

    public TalentMessageClickListener(TalentViewHolder holder, TalentListEntity.Message message){
        this.holder=holder;
        this.message=message;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        // The view is stored before the listener check, so the holder's view field is updated even
        // when no listener is set.
        holder.view = v;
        if (TalentViewHolder.getListener(holder)!=null){
            TalentViewHolder.getListener(holder).onItemClick(v, TalentViewHolder.getPosition(holder),message);
        }

    }
}
