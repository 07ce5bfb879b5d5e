/*
 * Load-more hook for the goods list. It asks the fragment's presenter for the next goods page with
 * isRefresh set to false, so pageIndex is not reset.
 */
package attention;

import com.beltatro.android_m.vp.main.owner.collectattention.GoodsCollectFragment;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;

public class GoodsCollectLoadMoreListener implements PtrFrameLayout.LoadMoreHandler {

    public final GoodsCollectFragment fragment;

    public GoodsCollectLoadMoreListener(GoodsCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadMore() {
        GoodsCollectFragment.presenterIn(fragment).loadGoodsCollect(false);
    }
}
