/*
 * Runnable that applies a loaded batch of search results to the activity's list. A refresh clears
 * the adapter and shows either the empty state or the list, while a non-refresh load keeps
 * existing rows; both paths then append the messages when non-null, drop the adapter's headers and
 * redraw.
 */
package app.talent.listener;

import android.view.View;

import com.beltatro.android_m.vp.main.talent.activity.SearchTalentActivity;

import java.util.List;

public class SearchResultUpdater implements Runnable {
    public final List messages;
    public final SearchTalentActivity activity;
    public final boolean isRefresh;

    public SearchResultUpdater(SearchTalentActivity activity, boolean isRefresh, List messages) {
        this.activity = activity;
        this.isRefresh = isRefresh;
        this.messages = messages;
    }

    @Override
    public void run() {
        this.activity.hideLoading();
        if (this.isRefresh) {
            // A null or empty refresh result counts as no data: the recycler view is told to show
            // its empty view and the activity shows its empty state.
            if (this.messages == null || this.messages.isEmpty()) {
                this.activity.mRecyclerView.setEmptyViewShowRecyclerView(true);
                SearchTalentActivity.showEmptyView(this.activity);
            } else {
                if (SearchTalentActivity.getLoadingView(this.activity) != null && SearchTalentActivity.getLoadingView(this.activity).getVisibility() == View.VISIBLE) {
                    SearchTalentActivity.getLoadingView(this.activity).setVisibility(View.GONE);
                }
                this.activity.mRecyclerView.setEmptyViewShowRecyclerView(false);
                this.activity.mRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            }
            // The clear comes after the empty-state choice but before the append below, so a
            // refresh replaces old rows instead of adding to them.
            SearchTalentActivity.getAdapter(this.activity).clear();
        } else {
            if (this.messages == null) {
                SearchTalentActivity.getAdapter(this.activity).addAll(this.messages);
                SearchTalentActivity.getAdapter(this.activity).setNoMore(2131493294);
                this.activity.mRecyclerView.getPtrRefresh().setLoadMoreEnable(false);
            }
            this.activity.mRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            if (SearchTalentActivity.getLoadingView(this.activity) != null && SearchTalentActivity.getLoadingView(this.activity).getVisibility() == View.VISIBLE) {
                SearchTalentActivity.getLoadingView(this.activity).setVisibility(View.GONE);
            }
        }
        if (this.messages != null) {
            SearchTalentActivity.getAdapter(this.activity).addAll(this.messages);
        }
        // Headers are removed on every run, refresh or not.
        SearchTalentActivity.getAdapter(this.activity).removeAllHeader();
        SearchTalentActivity.getAdapter(this.activity).notifyDataSetChanged();
        this.activity.hideLoading();
    }
}
