/*
 * Reloads the cart as a refresh once a request ends, whatever its outcome. onError reloads only
 * after the base error handling has run.
 */
package cart;

import app.di2.BaseObserver;

import com.beltatro.commonlibrary.entity.BaseEntity;

import lifecycle.LifecycleProvider;

public class CartRefreshSubscriber extends BaseObserver<BaseEntity> {
    public final ShoppingCartPresenter presenter;

    public CartRefreshSubscriber(ShoppingCartPresenter presenter, LifecycleProvider lifecycle) {
        super(lifecycle);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseEntity response) {
        // The response code is not checked, so a failure code still leads to the reload.
        presenter.loadCartData(true);
    }

    /**
     * Errors are passed to BaseObserver.onError and the cart is reloaded.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.loadCartData(true);
    }
}
