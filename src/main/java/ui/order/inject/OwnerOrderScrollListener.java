/*
 * Loads the next page of owner orders when the order list is scrolled to its last item, reading
 * and updating paging state through the activity's static accessors.
 */
package ui.order.inject;

import owner.OwnerPresenter;

import android.support.v7.widget.RecyclerView;

import com.beltatro.android_m.vp.main.owner.order.OwnerOrderActivity;
import com.beltatro.android_m.widget.clipimage.utils.Log;

public class OwnerOrderScrollListener extends RecyclerView.OnScrollListener{
    public final OwnerOrderActivity activity;
    public OwnerOrderScrollListener(OwnerOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        //判断是否滚到最后一行
        int lastVisiblePos = OwnerOrderActivity.getLayoutManager(activity).findLastCompletelyVisibleItemPosition();
        // Load-more triggers once the last fully visible position reaches the final index. For
        // example, with 20 items a position of 19 triggers it. With an empty adapter the limit is
        // -1, so even -1 (no fully visible item) triggers it.
        boolean triggerLoadMore = lastVisiblePos >= OwnerOrderActivity.getAdapter(activity).getSize() - 1;
        Log.e("ldd","onScrolled isLoadding"+OwnerOrderActivity.isLoading(activity)+triggerLoadMore+OwnerOrderActivity.isNoMoreData(activity));
        // The loading flag blocks repeat requests while one is running, and the no-more-data flag
        // stops paging once the end is reached.
        if (!OwnerOrderActivity.isLoading(activity) && triggerLoadMore && !OwnerOrderActivity.isNoMoreData(activity)) {
            Log.e("ldd","onScrolled isLoadding"+lastVisiblePos);
            // Set before the request, so scroll events during it are ignored; this listener never
            // clears it.
            OwnerOrderActivity.setLoading(activity, true);
            OwnerPresenter presenter = (OwnerPresenter) OwnerOrderActivity.getPresenter(activity);
            String orderType = OwnerOrderActivity.getOrderType(activity);
            // The page index advances before the request, for example from 2 to 3, so the stored
            // index names the page being loaded.
            int nextPage = OwnerOrderActivity.getPageIndex(activity) + 1;
            OwnerOrderActivity.setPageIndex(activity, nextPage);
            presenter.loadOrders(orderType, nextPage, OwnerOrderActivity.getPageSize(activity));
        }
    }
}
