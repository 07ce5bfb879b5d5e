/*
 * Runs FragmentTransactions.commit for the owner with no fragment manager; the cast gives the null
 * argument the FragmentManager type.
 */
package app.fragment;

import android.support.v4.app.FragmentManager;

public class NullManagerRunnable implements Runnable {
    public final FragmentTransactions owner;

    public NullManagerRunnable(FragmentTransactions owner) {

        this.owner = owner;
    }

    @Override
    public void run() {
        FragmentTransactions.commit(owner, (FragmentManager) null);
    }

}
