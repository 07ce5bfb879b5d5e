/*
 * Observer for one page request started by PagePresenter.loadPage. On success it feeds the page's
 * list into the presenter's view, stores the page number back into the presenter and tells the
 * view whether more pages remain. On failure it either resets the list or flags an error,
 * depending on which page was requested. Every view accessor it calls returns the same root view,
 * so all these calls land on one PageView.
 */
package app.coupons.presenter;

import app.di2.BaseObserver;

import com.beltatro.commonlibrary.entity.IBaseResponse;
import com.beltatro.commonlibrary.entity.IPageResult;

import mvp.PageView;

public class PageLoadSubscriber extends BaseObserver<IBaseResponse> {

    public final PagePresenter presenter;
    public final int page;

    public PageLoadSubscriber(final PagePresenter presenter, final lifecycle.LifecycleProvider dataSource, final int page) {
        super(dataSource);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onNext(final IBaseResponse data) {
        super.onNext(data);
        // Page 1 replaces the list rather than extending it, so the view is cleared before the new
        // items are appended.
        if (((IPageResult) data.getData()).getPageNum() == 1) {
            ((PageView) PagePresenter.getPageView(this.presenter)).clear();
        }
        ((PageView) PagePresenter.getListView(this.presenter)).appendData(((IPageResult) data.getData()).getList());
        ((PageView) PagePresenter.getContentView(this.presenter)).notifyDataChanged();
        ((PageView) PagePresenter.getLoadingView(this.presenter)).hideLoading();
        PagePresenter.setCurrentPage(this.presenter, ((IPageResult) data.getData()).getPageNum());
        // For example, totalPages 5 with pageNum 2 gives true, and pageNum 5 gives false.
        final boolean hasMore = ((IPageResult) data.getData()).getTotalPages() > ((IPageResult) data.getData()).getPageNum();
        if (((IPageResult) data.getData()).getPageNum() == 1) {
            ((PageView) PagePresenter.getMoreView(this.presenter)).onLoadMoreDone(hasMore);
        } else {
            ((PageView) PagePresenter.getFooterView(this.presenter)).setRefreshing(hasMore);
        }
    }

    @Override
    public void onError(final Throwable e) {
        super.onError(e);
        // Uses the requested page because there is no response to read a page number from. A
        // failed first load empties the list and ends load-more with false, while a failed later
        // page shows the error and keeps the view's refreshing state on.
        if (this.page == 1) {
            ((PageView) PagePresenter.getResetView(this.presenter)).clear();
            ((PageView) PagePresenter.getRefreshView(this.presenter)).notifyDataChanged();
            ((PageView) PagePresenter.getStatusView(this.presenter)).refreshData();
            ((PageView) PagePresenter.getEmptyView(this.presenter)).onLoadMoreDone(false);
        } else {
            ((PageView) PagePresenter.getErrorView(this.presenter)).showError(e);
            ((PageView) PagePresenter.getRetryView(this.presenter)).setRefreshing(true);
        }
    }
}
