/*
 * Connects the pull-to-refresh layout's load-more callback to the presenter. It asks for purchase
 * history with refresh false, so currentPage keeps its advanced value instead of going back to 1.
 */
package app.talent.searchgoods;

import com.beltatro.android_m.vp.main.talent.searchgoods.GoodsBuyHistoryFragment;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;

public class GoodsBuyHistoryLoadMoreHandler implements PtrFrameLayout.LoadMoreHandler {

    public final GoodsBuyHistoryFragment fragment;

    public GoodsBuyHistoryLoadMoreHandler(GoodsBuyHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadMore() {
        GoodsBuyHistoryFragment.getPresenter(fragment).loadBuyHistory(false);
    }
}
