package search;

import app.di2.BaseObserver;

import com.beltatro.android_m.entity.SearchRecordEntity;

import java.util.List;

import lifecycle.LifecycleProvider;

/**
 * Hands the keywords suggested for the typed text to the search page, which shows them as the hot
 * list.
 */
public class SearchHistorySubscriber extends BaseObserver<List<SearchRecordEntity>> {
    public final SearchResultPresenter presenter;

    public SearchHistorySubscriber(SearchResultPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<SearchRecordEntity> records) {
        ((SearchContract.SearchView) SearchResultPresenter.rootViewForHistory(presenter)).showHistory(records);
    }
}
