/*
 * Captures an owner and fragment manager so that FragmentTransactions.commit can be invoked later
 * through Runnable.run.
 */
package app.fragment;

import android.support.v4.app.FragmentManager;

public class CommitRunnable implements Runnable {
    public final FragmentTransactions owner;
    public final FragmentManager fragmentManager;

    public CommitRunnable(FragmentTransactions owner, FragmentManager fragmentManager) {
        this.owner = owner;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void run() {
        FragmentTransactions.commit(owner, fragmentManager);
    }

}
