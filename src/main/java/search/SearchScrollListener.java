/*
 * Keeps a running vertical scroll offset on the fragment and shows the fragment's return control
 * once the offset reaches 500 pixels.
 */
package search;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beltatro.android_m.vp.search.SearchResultFragment;

public class SearchScrollListener extends RecyclerView.OnScrollListener {

    public final SearchResultFragment fragment;

    public SearchScrollListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Each dy is added to the offset, which is then clamped at 0. An offset of 10 scrolled by
        // -40 becomes 0, and 480 scrolled by 30 becomes 510, which makes the control visible.
        SearchResultFragment.setPage(fragment, SearchResultFragment.getPage(fragment) + dy);
        if (SearchResultFragment.getPage(fragment) < 0) {

            SearchResultFragment.setPage(fragment, 0);
        }
        if (fragment.mReturn == null) return;
        fragment.mReturn.setVisibility(SearchResultFragment.getPage(fragment) < 500 ? View.INVISIBLE : View.VISIBLE);
    }
}
