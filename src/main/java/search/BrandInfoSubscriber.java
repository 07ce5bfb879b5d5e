/*
 * Receives the brand record built when a brand's details and focus state are loaded together, and
 * passes it to the presenter's view, which must implement the brand view interface.
 */
package search;

import app.di2.BaseObserver;

import com.beltatro.android_m.entity.BrandInfoEntity;

import lifecycle.LifecycleProvider;

public class BrandInfoSubscriber extends BaseObserver<BrandInfoEntity> {

    public final SearchResultPresenter presenter;

    public BrandInfoSubscriber(SearchResultPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BrandInfoEntity brandInfoEntity) {
        ((SearchContract.BrandView) SearchResultPresenter.rootViewForBrandSuccess(presenter)).showBrandInfo(brandInfoEntity);
    }
}
