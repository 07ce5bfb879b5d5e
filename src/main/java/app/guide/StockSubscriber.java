/*
 * Forwards a stock reply to the presenter's view through onStock after BaseObserver has handled
 * it. Errors reach only BaseObserver, so the view gets no stock callback on failure.
 */
package app.guide;

import app.di2.BaseObserver;
import com.beltatro.android_m.entity.GuideStockEntity;

/**
 * 查询商品库存的观察者
 */
public class StockSubscriber extends BaseObserver<GuideStockEntity> {

    public final GuidePresenter presenter;

    public StockSubscriber(GuidePresenter presenter, lifecycle.LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(GuideStockEntity data) {
        super.onNext(data);
        presenter.mRootView.onStock(data);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
