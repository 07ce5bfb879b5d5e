/*
 * Observer for the unfollow call, bound to the given lifecycle through BaseObserver; the returned
 * string is ignored.
 */
package search;

import app.di2.BaseObserver;

import lifecycle.LifecycleProvider;

/**
 * On a successful unfollow, shows the brand as not followed.
 */
public class AttentionSubscriber extends BaseObserver<String> {
    public final SearchResultPresenter presenter;

    public AttentionSubscriber(SearchResultPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    /**
     * Whatever the presenter's static accessor returns is cast to BrandView, and any other view
     * type throws ClassCastException.
     */
    @Override
    public void onNext(String result) {
        ((SearchContract.BrandView) SearchResultPresenter.rootViewForUnfocus(presenter)).updateFocusState(false);
    }
}
