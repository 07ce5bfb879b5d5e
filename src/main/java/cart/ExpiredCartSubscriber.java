/*
 * Loads the expired cart items for display. The loader shows on start, and the list and total from
 * the response go to showExpiredItems. On error, the optional text view is made clickable again
 * and the loader is hidden if a view is present.
 */
package cart;

import app.di2.BaseObserver;

import android.widget.TextView;

import com.beltatro.android_m.entity.ExpiredCartEntity;

import lifecycle.LifecycleProvider;

public class ExpiredCartSubscriber extends BaseObserver<ExpiredCartEntity> {
    public final ShoppingCartPresenter presenter;
    public final TextView tv_expiredGroup;

    public ExpiredCartSubscriber(ShoppingCartPresenter presenter, LifecycleProvider lifecycle, TextView tv_expiredGroup) {
        super(lifecycle);
        this.presenter = presenter;
        this.tv_expiredGroup = tv_expiredGroup;
    }

    @Override
    public void onStart() {
        super.onStart();

        presenter.getView().showLoading();
    }

    @Override
    public void onNext(ExpiredCartEntity response) {
        presenter.getView().hideLoading();
        presenter.getView().showExpiredItems(response.getData().getList(), response.getData().getTotal());
    }

    @Override
    public void onError(Throwable e) {
        // The text view may be null; a non-null one is set clickable so it accepts clicks again.
        if (tv_expiredGroup != null) {
            tv_expiredGroup.setClickable(true);
        }
        if (presenter.getView() != null)
            presenter.getView().hideLoading();
        super.onError(e);
    }
}
