/*
 * Lets the product list recover from a failed load-more. Both clicking the error footer and the
 * footer appearing make the fragment's product adapter resume loading more.
 */
package search;

import com.beltatro.android_m.vp.search.SearchResultFragment;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ResumeMoreErrorListener implements RecyclerArrayAdapter.OnErrorListener {

    public final SearchResultFragment fragment;

    public ResumeMoreErrorListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorClick() {
        SearchResultFragment.getProductAdapter(fragment).resumeMore();
    }

    @Override
    public void onErrorShow() {
        SearchResultFragment.getProductAdapter(fragment).resumeMore();
    }
}
