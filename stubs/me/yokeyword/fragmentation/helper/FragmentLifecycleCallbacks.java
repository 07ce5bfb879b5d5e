// Stand-in for the Fragmentation library (me.yokeyword): lifecycle events of every SupportFragment in a SupportActivity.
package me.yokeyword.fragmentation.helper;

import android.os.Bundle;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Registered with SupportActivity.registerFragmentLifecycleCallbacks; child fragments report too.
 */
public abstract class FragmentLifecycleCallbacks {

    public void onFragmentCreated(SupportFragment fragment, Bundle savedInstanceState) {
    }

    public void onFragmentResumed(SupportFragment fragment) {
    }

    /**
     * Called when the fragment is shown (true) or hidden (false) by a transaction.
     */
    public void onFragmentVisibleChanged(SupportFragment fragment, boolean visible) {
    }

    public void onFragmentDestroyed(SupportFragment fragment) {
    }
}
