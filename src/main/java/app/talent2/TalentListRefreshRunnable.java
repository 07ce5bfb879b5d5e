/*
 * Runnable that ends the list's refresh state by calling refreshComplete on the fragment's
 * recycler view. It does nothing while mRecyclerView is null.
 */
package app.talent2;

import com.beltatro.android_m.vp.main.talent.fragment.TalentListFragment;

public class TalentListRefreshRunnable implements Runnable {
    public final TalentListFragment fragment;

    public TalentListRefreshRunnable(TalentListFragment talentListFragment) {
        this.fragment = talentListFragment;
    }

    @Override
    public void run() {
        if (null != fragment.mRecyclerView) {
            fragment.mRecyclerView.refreshComplete();
        }
    }
}
