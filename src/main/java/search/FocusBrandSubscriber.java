/*
 * Handles a successful follow-brand request by telling the brand view the brand is now focused and
 * storing the response sid on the presenter.
 */
package search;

import app.di2.BaseObserver;

import com.beltatro.android_m.entity.FocusBrandRespEntity;

import lifecycle.LifecycleProvider;

public class FocusBrandSubscriber extends BaseObserver<FocusBrandRespEntity> {

    public final SearchResultPresenter presenter;

    public FocusBrandSubscriber(SearchResultPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(FocusBrandRespEntity response) {
        ((SearchContract.BrandView) SearchResultPresenter.rootViewForFocusSuccess(presenter)).updateFocusState(true);
        // A later unfocus uses this stored value instead of the passed sid whenever it is above
        // zero.
        SearchResultPresenter.setBrandIndex(presenter, response.getSid());
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }
}
