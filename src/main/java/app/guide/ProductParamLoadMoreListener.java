/*
 * Handles the refresh layout's load-more gesture for the by-parameter product list by asking the
 * activity's presenter for a page of ten items.
 */
package app.guide;

import com.beltatro.android_m.vp.main.owner.guide.ProductListByParamActivity;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ProductParamLoadMoreListener implements OnLoadMoreListener {
    public final ProductListByParamActivity activity;

    public ProductParamLoadMoreListener(ProductListByParamActivity activity) {
        this.activity = activity;
    }

    @Override public void onLoadMore(RefreshLayout scrollStateProvider) {
        // With no more data the current page is requested again, otherwise the next page
        if (ProductListByParamActivity.isNoMoreData(activity)) {
            ProductListByParamActivity.getPresenter(activity).requestProductListByParam(ProductListByParamActivity.getSid(activity),
                    activity.page+"", "10");
        } else {
            // page is the activity's own counter and grows before the request, e.g. page 2 becomes
            // 3 and "3" is sent.
            activity.page++;
            ProductListByParamActivity.getPresenter(activity).requestProductListByParam(ProductListByParamActivity.getSid(activity),
                    activity.page+"", "10");
        }
        // Runs right after the request is started, not when it returns, so the load-more footer
        // stops before the data arrives.
        scrollStateProvider.finishLoadMore();
    }
}
