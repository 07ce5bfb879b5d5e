/*
 * Applies a loaded batch of talent entries to the fragment's list. A refresh first settles the
 * empty-state views and clears the adapter, while a later page only toggles the empty views. Both
 * paths then append non-null items, re-add the one header view, queue a scroll when a pending
 * position lies inside the data, and notify the adapter.
 */
package app.talent2;

import android.view.View;

import com.beltatro.android_m.R;
import com.beltatro.android_m.vp.main.talent.fragment.TalentListFragment;

import java.util.List;

public class TalentListUpdateTask implements Runnable {
    public final TalentListFragment fragment;
    public final boolean isRefresh;
    /**
     * Raw list of entries. It may be null, and a null list skips the append below.
     */
    public final List items;

    public TalentListUpdateTask(TalentListFragment talentListFragment, boolean refresh, List items) {
        this.fragment = talentListFragment;
        this.isRefresh = refresh;
        this.items = items;
    }

    @Override
    public void run() {
        fragment.hideLoading();
        if (isRefresh) {
            // Non-empty results hide the fragment's own empty view if it is showing. Empty or null
            // results let the recycler show its empty view and then refresh it.
            if (items != null && !items.isEmpty()) {
                if (TalentListFragment.getEmptyView(fragment) != null && TalentListFragment.getEmptyView(fragment).getVisibility() == View.VISIBLE) {
                    TalentListFragment.getEmptyView(fragment).setVisibility(View.GONE);
                }
                fragment.mRecyclerView.setEmptyViewShowRecyclerView(false);
                fragment.mRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            } else {
                fragment.mRecyclerView.setEmptyViewShowRecyclerView(true);
                TalentListFragment.refreshEmptyView(fragment);
            }
            // The clear comes after the empty-view choice and before the append below, so a
            // refresh replaces the data instead of extending it.
            TalentListFragment.getAdapter(fragment).clear();
        } else {
            if (items == null) {
                TalentListFragment.getAdapter(fragment).addAll(items);
                TalentListFragment.getAdapter(fragment).setNoMore(R.layout.no_more_view);
                fragment.setRefreshing(false);
            }
            fragment.mRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            if (TalentListFragment.getEmptyView(fragment) != null && TalentListFragment.getEmptyView(fragment).getVisibility() == View.VISIBLE) {
                TalentListFragment.getEmptyView(fragment).setVisibility(View.GONE);
            }
        }

        if (items != null) {
            TalentListFragment.getAdapter(fragment).addAll(items);
        }

        // Removing every header before adding one leaves exactly one header, however many updates
        // run.
        TalentListFragment.getAdapter(fragment).removeAllHeader();
        TalentListFragment.getAdapter(fragment).addHeader(fragment.headerView);

        // The bounds check keeps the scroll target inside the loaded data. For example, with 20
        // items a pending position of 25 stays pending, while 5 is posted to the handler and runs
        // after this update.
        if (TalentListFragment.getPendingPosition(fragment) != -1 && TalentListFragment.getAdapter(fragment) != null && TalentListFragment.getPendingPosition(fragment) < TalentListFragment.getAdapter(fragment).getAllData().size()) {
            TalentListFragment.getHandler(fragment).post(new TalentListScrollTask(this));
        }

        TalentListFragment.getAdapter(fragment).notifyDataSetChanged();
        fragment.hideLoading();
    }
}
