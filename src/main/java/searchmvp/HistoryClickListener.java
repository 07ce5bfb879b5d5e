/*
 * Each history row gets its own listener holding that row's record. A click is logged with
 * ClickTracker, then the adapter's fragment receives the keyword through searchInParent.
 */
package searchmvp;

import android.view.View;

import com.beltatro.android_m.entity.SearchRecordEntity;
import com.beltatro.android_m.vp.search.SearchHistoryFragment;

import tracking.ClickTracker;

/**
 * A tapped history row searches its keyword again, as a history search.
 */
public class HistoryClickListener implements View.OnClickListener {
    public final SearchHistoryFragment.SearchHistoryAdapter adapter;
    public final SearchRecordEntity entity;

    public HistoryClickListener(SearchHistoryFragment.SearchHistoryAdapter adapter, SearchRecordEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.onClick(v);
        // The keyword is read at click time, from the entity this row was bound with.
        adapter.fragment.searchInParent(entity.getKeyword(), false, true);
    }
}
