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
        // Reloads the cart whatever the response holds.
        presenter.loadCartData(true);
    }

    /**
     * The body is empty. Errors neither reach BaseObserver.onError nor change the view.
     */
    @Override
    public void onError(Throwable e) {

    }
}
