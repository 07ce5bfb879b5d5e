/*
 * Load-more callback for the pull-to-refresh layout, holding the SampleFragment it was created
 * for.
 */
package app.di.user;

import com.beltatro.android_m.vp.user.SampleFragment;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;

public class SampleLoadMoreHandler implements PtrFrameLayout.LoadMoreHandler {
    public final SampleFragment fragment;

    public SampleLoadMoreHandler(SampleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadMore() {

    }
}
