/*
 * Detaches a view from its group when run, then asks FragmentTransactions to update that group's
 * visibility with true, as MoveViewRunnable does for its source group.
 */
package app.fragment;

import android.view.View;
import android.view.ViewGroup;

public class RemoveViewRunnable implements Runnable {
    public final FragmentTransactions owner;
    public final ViewGroup group;
    public final View view;

    public RemoveViewRunnable(FragmentTransactions owner, ViewGroup group, View view) {
        this.owner = owner;
        this.group = group;
        this.view = view;
    }

    @Override
    public void run() {
        group.removeView(view);
        FragmentTransactions.updateGroupVisibility(owner, group, true);
    }

}
