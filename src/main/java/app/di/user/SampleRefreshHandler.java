/*
 * Pull-to-refresh callback for a SampleFragment: starting a refresh reloads through the fragment's
 * initData, and the frame argument is not consulted.
 */
package app.di.user;

import com.beltatro.android_m.vp.user.SampleFragment;
import com.beltatro.android_m.widget.pulltorefresh.PtrDefaultHandler;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;

public class SampleRefreshHandler extends PtrDefaultHandler {
    public final SampleFragment fragment;

    public SampleRefreshHandler(SampleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.initData();
    }
}
