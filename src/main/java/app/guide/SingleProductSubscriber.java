/*
 * Forwards a single-product reply to the presenter's view through onSingleProduct after
 * BaseObserver has handled it. On error only BaseObserver runs, and the view gets no callback.
 */
package app.guide;

import app.di2.BaseObserver;
import com.beltatro.android_m.entity.GuideSingleProductEntity;

/**
 * 单一商品查询的观察者
 */
public class SingleProductSubscriber extends BaseObserver<GuideSingleProductEntity> {

    public final GuidePresenter presenter;

    public SingleProductSubscriber(GuidePresenter presenter, lifecycle.LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(GuideSingleProductEntity data) {
        super.onNext(data);
        presenter.mRootView.onSingleProduct(data);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
