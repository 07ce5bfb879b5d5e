/*
 * Pull-to-refresh handler for the search result screen. It gates the gesture on the fragment's own
 * flag and reloads the results through initData when a refresh starts.
 */
package search;

import android.view.View;

import com.beltatro.android_m.vp.search.SearchResultFragment;
import com.beltatro.android_m.widget.pulltorefresh.PtrDefaultHandler;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;

public class SearchRefreshHandler extends PtrDefaultHandler {

    public final SearchResultFragment fragment;

    public SearchRefreshHandler(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // When the fragment reports that it cannot refresh, the pull is refused before the default
        // content-position check runs.
        if (!SearchResultFragment.isRefreshable(fragment)) {
            return false;
        }
        return super.checkCanDoRefresh(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.initData();
    }

}
