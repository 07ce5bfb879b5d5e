/*
 * Clears the TalentAdapter's shared selected flag when an animation ends, so praise taps, which
 * are ignored while the flag is set, work again.
 */
package app.home.list;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ResetAnimatorListener extends AnimatorListenerAdapter {
    public final TalentAdapter adapter;

    public void onAnimationEnd(Animator animator) {
        adapter.selected = false;
    }

    public ResetAnimatorListener(TalentAdapter adapter) {
        this.adapter = adapter;
    }
}
