/*
 * Decides whether the purchase-history list may be pulled to refresh, and starts the reload when
 * it is.
 */
package app.talent.searchgoods;

import android.view.View;

import com.beltatro.android_m.vp.main.talent.searchgoods.GoodsBuyHistoryFragment;
import com.beltatro.android_m.widget.pulltorefresh.PtrDefaultHandler;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;

public class GoodsBuyHistoryRefreshHandler extends PtrDefaultHandler {

    public final GoodsBuyHistoryFragment fragment;

    public GoodsBuyHistoryRefreshHandler(GoodsBuyHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // The fragment's own flag can veto first. Only when it allows refresh does the default
        // check inherited from PtrDefaultHandler decide.
        if (!GoodsBuyHistoryFragment.isRefreshEnabled(fragment)) {
            return false;
        }
        return super.checkCanDoRefresh(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A pull restarts loading through the fragment's initData rather than by calling the
        // presenter directly.
        fragment.initData();
    }
}
