/*
 * Defers a call to FragmentTransactionBugFixHack.reorderIndices on the captured fragment manager
 * so it can be scheduled as a Runnable.
 */
package app.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransactionBugFixHack;

public class ReorderIndicesRunnable implements Runnable {
    public final FragmentTransactions owner;
    public final FragmentManager fragmentManager;

    public ReorderIndicesRunnable(FragmentTransactions owner, FragmentManager fragmentManager) {

        this.owner = owner;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void run() {
        FragmentTransactionBugFixHack.reorderIndices(fragmentManager);
    }

}
