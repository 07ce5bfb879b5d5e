/*
 * Drives paged list loading for a view. refreshData restarts at page 1, loadMoreData asks for the
 * page after the last one received, and loadData subscribes to the subclass's loadModel result and
 * passes items, paging state and errors to the view. currentPage changes only on a successful
 * response, so after a failed load-more the next attempt asks for the same page again. The latest
 * page subscription is kept so that refresh can cancel it before starting over.
 */
package com.beltatro.android_m.vp.coupons.ui;

import com.beltatro.android_m.core.di.MyErrorHandler;
import com.beltatro.commonlibrary.entity.IBaseResponse;
import com.beltatro.commonlibrary.entity.PageResult;
import com.beltatro.commonlibrary.mvp.BasePageView;
import com.beltatro.commonlibrary.mvp.BasePresenter;
import com.beltatro.commonlibrary.mvp.IModel;
import com.beltatro.commonlibrary.utils.RxUtils2;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import rx.Observable;
import rx.Subscription;

public abstract class BasePagePresenter<M extends IModel, V extends BasePageView<Data>, Data> extends BasePresenter<M,V> {
    /**
     * Holds the most recent page request; each loadData call overwrites it, so cancel() reaches
     * only that request.
     */
    private Subscription subscription;// 加载分页数据订阅
    /**
     * Page number the server returned in the last successful response; it is 0 before any load
     * succeeds.
     */
    private int currentPage;
    @Inject
    public RxErrorHandler handler;

    /**
     * Setter injection lets Dagger fill the mModel and mRootView fields inherited from
     * BasePresenter.
     */
    @Inject
    public void setModel(M mModel) {
        this.mModel = mModel;
    }

    @Inject
    public void setRootView(V mRootView) {
        this.mRootView = mRootView;
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Unsubscribes any page load still in flight, so a late result cannot arrive after the
        // page-1 reset.
        cancel();// 防止多次订阅
        loadData(1);
    }

    /**
     * 加载更多数据
     */
    public void loadMoreData() {
        loadData(currentPage + 1);
    }

    public void loadData(final int page) {
        // The view is told which page is starting before the request is built.
        mRootView.onPageStart(page);
        subscription = loadModel(page)
                .compose(RxUtils2.applySchedulers(mRootView, true, false))
                .subscribe(new MyErrorHandler<IBaseResponse<PageResult<Data>, ?>>(handler) {
                    @Override
                    public void onNext(IBaseResponse<PageResult<Data>, ?> response) {
                        super.onNext(response);
                        // pageNum is read from the response, not from the requested page, so a
                        // page-1 reply clears the old rows before the new list is added.
                        if (response.getData().pageNum == 1) {
                            mRootView.clear();//这里要进行页面清除
                        }
                        mRootView.addData(response.getData().list);
                        mRootView.notifyChange();
                        mRootView.hideLoading();
                        currentPage = response.getData().pageNum;
                        // Example: totalPages 3 and pageNum 2 give hasNext true; pageNum 3 gives
                        // false, so the view stops offering more.
                        boolean hasNext = response.getData().totalPages > response.getData().pageNum;
                        // A page-1 response ends a refresh; any other page ends a load-more.
                        if (response.getData().pageNum == 1) {
                            mRootView.finishRefresh(hasNext);
                        } else {
                            mRootView.finishMore(hasNext);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Uses the requested page because no response exists on error. A failed
                        // first page empties the list, shows the network error and reports no more
                        // pages. A failed later page keeps the existing rows, shows a toast and
                        // passes true so load-more stays available for a retry.
                        if (page == 1) {
                            mRootView.clear();// 清除页面数据
                            mRootView.notifyChange();
                            mRootView.showNetworkError();
                            mRootView.finishRefresh(false);
                        } else {
                            mRootView.showToastError(e);
                            mRootView.finishMore(true);
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 执行加载请求
     */
    protected abstract Observable<? extends IBaseResponse<PageResult<Data>, ?>> loadModel(final int page);

    /**
     * Declared final so subclasses cannot change how refresh stops the previous load; the null
     * check covers a refresh made before any load.
     */
    public final void cancel() {
        if (subscription != null) subscription.unsubscribe();
    }
}
