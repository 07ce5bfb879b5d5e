/*
 * Consumes one page of search results for the presenter. The first usable response also sets up
 * the filter groups and the source page and tag. Every success advances the page counter and gives
 * the products to the view, and each failure becomes an empty-result or a stop-load-more signal,
 * depending on whether the request was a refresh.
 */
package search;

import app.di2.BaseObserver;

import com.beltatro.android_m.entity.SearchProductEntity;
import com.beltatro.android_m.entity.SearchResultEntity;

import java.util.ArrayList;
import java.util.List;

import lifecycle.LifecycleProvider;

public class SearchResultSubscriber extends BaseObserver<SearchResultEntity> {

    public final SearchResultPresenter presenter;
    /**
     * True when the request restarted at page 1.
     */
    public final boolean refresh;

    public SearchResultSubscriber(SearchResultPresenter presenter, LifecycleProvider lifecycleProvider, boolean refresh) {
        super(lifecycleProvider);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onNext(SearchResultEntity searchResultEntity) {
        // Setup happens only once, on the first non-null response while no filter groups exist;
        // later responses leave the groups and the source fields untouched.
        if (SearchResultPresenter.getSortGroupsFor(presenter) == null && searchResultEntity != null) {
            SearchResultPresenter.applySearchResult(presenter, searchResultEntity);
            SearchResultPresenter.setSourcePage(presenter, searchResultEntity.getOpsRequestMisc());
            SearchResultPresenter.setSourceTag(presenter, searchResultEntity.getRequestId());
        }
        List<SearchProductEntity> data;
        // A null response or a null product list becomes an empty list, so the view always
        // receives a non-null list.
        if (searchResultEntity == null) {
            data = new ArrayList<>();
        } else {
            data = searchResultEntity.getEsProducts();
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        // The page counter moves on even when the list is empty.
        SearchResultPresenter.nextPageNum(presenter);
        if (SearchResultPresenter.rootViewForListCheck(presenter) instanceof SearchContract.ResultView) {
            ((SearchContract.ResultView) SearchResultPresenter.rootViewForSearchCallback(presenter)).showProducts(data, refresh);
        }
        // Only a refresh changes the recommendation header: it is added when the response is
        // flagged as recommended, and removed otherwise, including for a null response.
        if (refresh) {
            if (searchResultEntity != null && searchResultEntity.isRecommend()) {
                ((SearchContract.ResultView) SearchResultPresenter.rootViewForRecommend(presenter)).addHeader();
            } else {
                ((SearchContract.ResultView) SearchResultPresenter.rootViewForNonRecommend(presenter)).removeHeader();
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (SearchResultPresenter.rootViewForErrorCheck(presenter) instanceof SearchContract.ResultView) {
            if (refresh) {
                ((SearchContract.ResultView) SearchResultPresenter.rootViewForErrorSearch(presenter)).showEmptyResult();
            } else {
                ((SearchContract.ResultView) SearchResultPresenter.rootViewForErrorFallback(presenter)).stopLoadMore();
            }
        }
        super.onError(throwable);
    }
}
