/*
 * Sends the message's like state for its invitation to the holder's attention helper when a like
 * animation starts. The holder, message and position are fixed at construction, and the end
 * callback does nothing.
 */
package app.home.list;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.beltatro.android_m.adapter.TalentViewHolder;
import com.beltatro.android_m.entity.TalentListEntity;

public class LikeAnimationListener extends AnimatorListenerAdapter {
    public final TalentViewHolder holder;
    public final TalentListEntity.Message message;
    public final int position;
    public LikeAnimationListener(TalentViewHolder holder, TalentListEntity.Message message
            ,int position){
        this.holder=holder;
        this.message=message;
        this.position=position;
    }
    @Override
    public void onAnimationStart(Animator animation) {
        // An isLike value of 1 sends "1"; any other value, including 0, sends "0". The request is
        // issued at animation start, before the icon finishes scaling.
        if (1==message.getIsLike()) {
            TalentViewHolder.getAttentionHelper(holder).praise(TalentViewHolder.getActivity(holder), position, String.valueOf(message.getInvitationId()), "1");
        }else{
            TalentViewHolder.getAttentionHelper(holder).praise(TalentViewHolder.getActivity(holder), position, String.valueOf(message.getInvitationId()), "0");
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }
}
