/*
 * Animator listener tied to a TalentViewHolder whose end callback does nothing, so attaching it
 * leaves the animation's outcome unchanged.
 */
package app.home.list;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.beltatro.android_m.adapter.TalentViewHolder;

public class HolderAnimationListener extends AnimatorListenerAdapter {

    public final TalentViewHolder holder;

    public HolderAnimationListener(TalentViewHolder holder) {
        this.holder=holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }
}
