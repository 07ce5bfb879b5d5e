/*
 * Runnable that ends the refresh state of the search activity's recycler view.
 */
package app.talent.listener;

import com.beltatro.android_m.vp.main.talent.activity.SearchTalentActivity;
import com.beltatro.android_m.widget.easyrecyclerview.EasyRecyclerView;

public class SearchRefreshCompleteTask implements Runnable {
    public final SearchTalentActivity activity;

    public SearchRefreshCompleteTask(SearchTalentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        EasyRecyclerView mRecyclerView = this.activity.mRecyclerView;
        // The field is checked for null first, so when no recycler view is set the task does
        // nothing.
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete();
        }
    }
}
