/*
 * Both callbacks of the talent list's error footer fetch the adapter from the fragment through a
 * static accessor on each call and invoke resumeMore.
 */
package search;

import com.beltatro.android_m.vp.search.SearchResultFragment;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Handles the error footer of the talent list.
 */
public class TalentResumeMoreErrorListener implements RecyclerArrayAdapter.OnErrorListener {
    public final SearchResultFragment fragment;

    public TalentResumeMoreErrorListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorClick() {
        SearchResultFragment.getTalentAdapter(fragment).resumeMore();
    }

    @Override
    public void onErrorShow() {
        // This is the same call as onErrorClick, so showing the footer does not wait for a tap.
        SearchResultFragment.getTalentAdapter(fragment).resumeMore();
    }
}
