/*
 * Error listener for the search list's adapter: whether the error view is shown or tapped, it
 * calls resumeMore on the SearchTalentActivity adapter, so both events lead to the same action.
 */
package app.talent.listener;

import com.beltatro.android_m.vp.main.talent.activity.SearchTalentActivity;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class SearchErrorListener implements RecyclerArrayAdapter.OnErrorListener {
    public final SearchTalentActivity activity;

    public SearchErrorListener(SearchTalentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorShow() {
        SearchTalentActivity.getAdapter(this.activity).resumeMore();
    }

    @Override
    public void onErrorClick() {
        SearchTalentActivity.getAdapter(this.activity).resumeMore();
    }
}
