/*
 * Error-row callbacks for a SampleFragment's list: both showing and clicking the error row call
 * resumeMore on the fragment's adapter, read afresh at each call.
 */
package app.di.user;

import com.beltatro.android_m.vp.user.SampleFragment;
import com.beltatro.android_m.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class SampleErrorListener implements RecyclerArrayAdapter.OnErrorListener {
    public final SampleFragment fragment;

    public SampleErrorListener(SampleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorClick() {
        fragment.adapter.resumeMore();
    }

    @Override
    public void onErrorShow() {
        fragment.adapter.resumeMore();
    }
}
