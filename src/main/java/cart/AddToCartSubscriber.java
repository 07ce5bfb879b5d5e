/*
 * Handles the result of an add-to-cart request. onStart shows the loader. On a success code the
 * loader is hidden, the cart is reloaded as a refresh and the matching expired entry is deleted.
 * Any other code or an error also hides the loader, and a non-success code shows the sold-out
 * toast.
 */
package cart;

import app.di2.BaseObserver;

import com.beltatro.commonlibrary.entity.BaseEntity;

import lifecycle.LifecycleProvider;

import app.shop.ui.ToastUtils;

/**
 * 添加购物车
 */
public class AddToCartSubscriber extends BaseObserver<BaseEntity> {

    public final ShoppingCartPresenter presenter;
    public final String productId;

    public AddToCartSubscriber(ShoppingCartPresenter presenter, LifecycleProvider lifecycle, String productId) {
        super(lifecycle);
        this.presenter = presenter;
        this.productId = productId;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.getView().showLoading();
    }

    @Override
    public void onNext(BaseEntity baseEntity) {
        // The literal is the receiver, so a null code falls into the sold-out branch instead of
        // throwing.
        if ("A00000".equals(baseEntity.code)) {
            ToastUtils.showToast("添加购物车成功");
            presenter.getView().hideLoading();
            // After success the cart is reloaded as a refresh, then the expired entry with this id
            // is deleted.
            presenter.loadCartData(true);
            presenter.deleteExpiredItem(String.valueOf(productId));
        } else {
            ToastUtils.showToast("添加失败，该商品已售罄");
            presenter.getView().hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.getView().hideLoading();

    }
}
