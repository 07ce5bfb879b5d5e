/*
 * On a pull-up load-more, asks the activity for a page of products, then finishes the layout's
 * load-more state as soon as requestPage returns.
 */
package app.guide;

import com.beltatro.android_m.vp.main.owner.guide.AllProductListActivity;

/**
 * 下拉上去加载更多数据的监听
 */
public class AllProductRefreshListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    public final AllProductListActivity activity;

    public AllProductRefreshListener(AllProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // When the activity reports no data, the current pageNo is requested again unchanged.
        // Otherwise pageNo 3 becomes 4 before page 4 is requested.
        if (AllProductListActivity.isNoData(activity)) {
            AllProductListActivity.requestPage(activity, activity.pageNo);
        } else {
            activity.pageNo++;
            AllProductListActivity.requestPage(activity, activity.pageNo);
        }
        refreshLayout.finishLoadMore();
    }
}
