package attention;

import com.beltatro.android_m.vp.main.owner.collectattention.GoodsCollectFragment;
import com.beltatro.android_m.widget.pulltorefresh.PtrDefaultHandler;
import com.beltatro.android_m.widget.pulltorefresh.PtrFrameLayout;

/**
 * Pull-to-refresh handler for the favourite goods: a pull reloads the first page through initData.
 */
public class GoodsCollectRefreshListener extends PtrDefaultHandler {
    public final GoodsCollectFragment fragment;

    public GoodsCollectRefreshListener(GoodsCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.initData();
    }
}
