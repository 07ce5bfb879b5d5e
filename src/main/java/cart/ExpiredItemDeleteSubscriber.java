/*
 * Deletes one expired item. The loader shows on start and is hidden on any result. Only code
 * "A00000" removes the item from the view, identified by its sid parsed as an int.
 */
package cart;

import app.di2.BaseObserver;

import com.beltatro.commonlibrary.entity.BaseEntity;

import lifecycle.LifecycleProvider;

public class ExpiredItemDeleteSubscriber extends BaseObserver<BaseEntity> {

    public final ShoppingCartPresenter presenter;
    public final String proDetailSid;

    public ExpiredItemDeleteSubscriber(ShoppingCartPresenter presenter, LifecycleProvider lifecycle, String proDetailSid) {
        super(lifecycle);
        this.presenter = presenter;
        this.proDetailSid = proDetailSid;
    }

    @Override
    public void onStart() {
        super.onStart();

        presenter.getView().showLoading();
    }

    @Override
    public void onNext(BaseEntity response) {
        presenter.getView().hideLoading();
        if (response.code.equals("A00000")) {
            // Integer.parseInt throws NumberFormatException when proDetailSid is null or not a
            // decimal int, for example "12a".
            presenter.getView().removeExpiredItem(Integer.parseInt(proDetailSid));
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.getView().hideLoading();
    }
}
