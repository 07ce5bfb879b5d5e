/*
 * Clears the expired items in one request and reports back to the view. The loader shows when the
 * request starts and is hidden after a response or an error, with the base error handling running
 * first.
 */
package cart;

import app.di2.BaseObserver;

import com.beltatro.commonlibrary.entity.BaseEntity;

import lifecycle.LifecycleProvider;

public class ExpiredItemsClearSubscriber extends BaseObserver<BaseEntity> {

    public final ShoppingCartPresenter presenter;

    public ExpiredItemsClearSubscriber(ShoppingCartPresenter presenter,LifecycleProvider lifecycle) {
        super(lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The loader shown here depends on onNext or onError to hide it again.
        presenter.getView().showLoading();
    }

    @Override
    public void onNext(BaseEntity response) {
        presenter.getView().hideLoading();
        // Only code "A00000" calls removeExpiredItem, with -1. Any other code only hides the loader.
        if (response.code.equals("A00000")) {
            presenter.getView().removeExpiredItem(-1);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.getView().hideLoading();
    }
}
