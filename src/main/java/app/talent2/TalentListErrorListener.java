/*
 * Error-view callbacks for the talent list adapter. Both when the error view appears and when it
 * is tapped, the fragment's adapter is told to resumeMore, so loading more is resumed instead of
 * staying stopped.
 */
package app.talent2;

import com.beltatro.android_m.vp.main.talent.fragment.TalentListFragment;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class TalentListErrorListener implements RecyclerArrayAdapter.OnErrorListener {
    public final TalentListFragment fragment;

    public TalentListErrorListener(TalentListFragment talentListFragment) {
        this.fragment = talentListFragment;
    }

    @Override
    public void onErrorShow() {
        TalentListFragment.getAdapter(fragment).resumeMore();
    }

    @Override
    public void onErrorClick() {
        TalentListFragment.getAdapter(fragment).resumeMore();

    }
}
