/*
 * Base presenter for paged lists. Subclasses build one request per page number in
 * createObservable. loadPage runs it on an IO thread, delivers it on the main thread, checks each
 * response with ResponseValidator and feeds the result to a PageLoadSubscriber. That subscriber
 * writes currentPage back after each successful page, so loadNextPage counts from the last page
 * that arrived. refresh cancels the latest request before starting again at page 1. The static
 * getters let the subscriber reach the root view, and each one returns that same view.
 */
package app.coupons.presenter;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.Observable;

import rx.android.schedulers.AndroidSchedulers;

import com.beltatro.commonlibrary.entity.IBaseResponse;
import com.beltatro.commonlibrary.entity.IPageResult;
import com.beltatro.commonlibrary.exception.ResultException;
import com.beltatro.commonlibrary.exception.UserLogoutException;

import javax.inject.Inject;

import mvp.BaseModel;
import mvp.BasePresenter2;
import mvp.BaseView;
import mvp.PageView;
import rx.schedulers.Schedulers;

public abstract class PagePresenter<M extends BaseModel, V extends PageView<Data>, Data> extends BasePresenter2<M, V> {

    @Inject
    public lifecycle.LifecycleProvider dataSource;

    /**
     * Holds only the most recent request. Earlier ones stay registered through addSubscrebe but
     * are no longer referenced here.
     */
    public Subscription subscription;
    /**
     * Stays 0 until a page loads successfully, so the first loadNextPage asks for page 1.
     */
    public int currentPage;

    // Accessors that hand the view to PageLoadSubscriber
    public static BaseView getPageView(final PagePresenter presenter) {
        return (BaseView) presenter.mRootView;
    }

    public abstract Observable<? extends IBaseResponse<? extends IPageResult<Data>, ?>> createObservable(final int
                                                                                                    page);

    public static BaseView getListView(final PagePresenter presenter) {
        return (BaseView) presenter.mRootView;
    }

    public static BaseView getEmptyView(final PagePresenter presenter) {
        return (BaseView) presenter.mRootView;
    }

    public static BaseView getErrorView(final PagePresenter presenter) {
        return (BaseView) presenter.mRootView;
    }

    public static BaseView getRetryView(final PagePresenter presenter) {
        return (BaseView) presenter.mRootView;
    }

    public void loadNextPage() {
        // For example, after page 3 has loaded, this requests page 4.
        this.loadPage(this.currentPage + 1);
    }

    public static BaseView getContentView(final PagePresenter presenter) {
        return (BaseView) presenter.mRootView;
    }

    public static BaseView getLoadingView(final PagePresenter presenter) {
        return (BaseView) presenter.mRootView;
    }

    public static BaseView getMoreView(final PagePresenter presenter) {
        return (BaseView) presenter.mRootView;
    }

    public static BaseView getFooterView(final PagePresenter presenter) {
        return (BaseView) presenter.mRootView;
    }

    public static BaseView getResetView(final PagePresenter presenter) {
        return (BaseView) presenter.mRootView;
    }

    public static BaseView getRefreshView(final PagePresenter presenter) {
        return (BaseView) presenter.mRootView;
    }

    public static BaseView getStatusView(final PagePresenter presenter) {
        return (BaseView) presenter.mRootView;
    }

    public void refresh() {
        // Cancelling first stops an older, slower request from appending its items after the new
        // page 1 has cleared the list.
        this.cancelRequest();
        this.loadPage(1);
    }

    public void loadPage(final int page) {
        // The view learns which page is being requested before the request starts.
        this.mRootView.onPageLoad(page);
        // The subscription is both stored, so it can be cancelled, and registered through
        // addSubscrebe. The raw casts around the transformer only drop the generic types.
        addSubscrebe((subscription = this.createObservable(page).compose((Observable.Transformer) source -> applySchedulers((Observable) source)).subscribe(new PageLoadSubscriber(this, dataSource, page))));
    }

    public final void cancelRequest() {
        // Null until the first loadPage call, so cancelling before any load does nothing.
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }
    }

    @Inject
    public void setModel(final M model) {
        this.mModel = model;
    }

    @Inject
    public void setView(final V view) {
        this.mRootView = view;
    }

    /**
     * Loading is shown when the request is subscribed. observeOn comes before doOnTerminate, so
     * hideLoading runs on the main thread. The final map turns any unsuccessful response into an
     * error that reaches PageLoadSubscriber.onError.
     */
    private Observable<? extends IBaseResponse<? extends IPageResult<Data>, ?>> applySchedulers(final Observable<? extends IBaseResponse<? extends IPageResult<Data>, ?>> source) {
        Observable<? extends IBaseResponse<? extends IPageResult<Data>, ?>> result =
                source.subscribeOn(Schedulers.io()).doOnSubscribe(() -> {
                    if (mRootView != null) {
                        PagePresenter.this.mRootView.showLoading();
                    }
                });
        return result.observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                    if (PagePresenter.this.mRootView != null) {
                        PagePresenter.this.mRootView.hideLoading();
                    }
                })
                .map(ResponseValidator.instance);
    }

    /**
     * Returns the value it stored so the call can be used as an expression.
     */
    public static int setCurrentPage(final PagePresenter presenter, final int currentPage) {
        presenter.currentPage = currentPage;
        return currentPage;
    }

    /**
     * Returns a successful response unchanged; any other response ends in a thrown exception.
     */
    public static IBaseResponse checkResponse(final IBaseResponse response) {
        if (!response.isSuccess()) {
            // These codes end the user's session
            if (response.getCode().equals(401) || response.getCode().equals(50008)) {
                // The logout exception is handed to EventBus.getDefault() and also thrown, so the request's own
                // error path sees it too.
                EventBus.getDefault().post(new UserLogoutException());
                throw new UserLogoutException();
            }
            // Other failures become a ResultException carrying the server message and the code as
            // text; a code of 500 becomes "500".
            final ResultException ex = new ResultException(response.getErrorMessage());
            ex.setResultCode(String.valueOf(response.getCode()));
            throw ex;
        }
        return response;
    }

}
