/*
 * Moves a view from one ViewGroup to another when run, and has FragmentTransactions update the
 * source group's visibility after the removal and the target group's before the insertion.
 */
package app.fragment;

import android.view.View;
import android.view.ViewGroup;

public class MoveViewRunnable implements Runnable {
    public final FragmentTransactions owner;
    public final ViewGroup fromGroup;
    public final View view;
    public final ViewGroup toGroup;

    public MoveViewRunnable(FragmentTransactions owner, ViewGroup fromGroup, View view,
                     ViewGroup toGroup) {
        this.owner = owner;
        this.fromGroup = fromGroup;
        this.view = view;

        this.toGroup = toGroup;
    }

    @Override
    public void run() {
        // The view is removed first because addView throws IllegalStateException for a view that
        // still has a parent.
        fromGroup.removeView(view);
        FragmentTransactions.updateGroupVisibility(owner, fromGroup, true);

        FragmentTransactions.updateGroupVisibility(owner, toGroup, false);

        toGroup.addView(view);

    }

}
