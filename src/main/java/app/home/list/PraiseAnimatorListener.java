/*
 * Drives the like button of a TalentAdapter row while its animation runs. At start it sets the
 * adapter's shared selected flag, which TalentPraiseClickListener checks so that taps are ignored
 * until the flag is cleared. It then shows the pressed or plain icon according to the message's
 * isLike value and reports "1" or "0" with the invitation id through the adapter's callback.
 * Finally it shows the praise count. At the end of the animation it clears the flag.
 */
package app.home.list;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.beltatro.android_m.R;
import com.beltatro.android_m.entity.TalentListEntity;

public class PraiseAnimatorListener extends AnimatorListenerAdapter {
    public final TalentAdapter adapter;
    public final TalentAdapter.ViewHolder holder;
    public final int position;

    public void onAnimationEnd(Animator animator) {
        adapter.selected = false;
    }

    public void onAnimationStart(Animator animator) {
        // The count is read before the callback runs, so the label shows this value even if the
        // callback changes the message.
        int praiseCount = ((TalentListEntity.Message) TalentAdapter.getMessageList(adapter).get(position)).getPraise();
        adapter.selected = true;
        if (1 == ((TalentListEntity.Message) TalentAdapter.getMessageList(adapter).get(position)).getIsLike()) {
            holder.likeIcon.setImageResource(R.mipmap.icon_praise_press);
            TalentAdapter.getCallback(adapter).praise(TalentAdapter.getActivity(adapter), position, String.valueOf(((TalentListEntity.Message) TalentAdapter.getMessageList(adapter).get(position)).getInvitationId()), "1");
        } else {
            holder.likeIcon.setImageResource(R.mipmap.icon_praise);
            TalentAdapter.getCallback(adapter).praise(TalentAdapter.getActivity(adapter), position, String.valueOf(((TalentListEntity.Message) TalentAdapter.getMessageList(adapter).get(position)).getInvitationId()), "0");
        }
        holder.likeCount.setText("\u8D5E. " + praiseCount);
    }

    public PraiseAnimatorListener(TalentAdapter adapter, int position, TalentAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
