/*
 * Runs the deferred scroll posted by the list update task. If the list view still exists, it
 * smooth-scrolls to the fragment's pending position and then resets that position to -1, the value
 * the update task treats as nothing pending.
 */
package app.talent2;

import com.beltatro.android_m.vp.main.talent.fragment.TalentListFragment;

public class TalentListScrollTask implements Runnable {
    public final TalentListUpdateTask task;

    public TalentListScrollTask(TalentListUpdateTask talentListUpdateTask) {
        this.task = talentListUpdateTask;
    }

    @Override
    public void run() {
        TalentListFragment fragment = task.fragment;
        if (fragment.mRecyclerView != null) {
            fragment.mRecyclerView.getRecyclerView().smoothScrollToPosition(TalentListFragment.getPendingPosition(fragment));
            TalentListFragment.setPendingPosition(task.fragment, -1);
        }
    }
}
