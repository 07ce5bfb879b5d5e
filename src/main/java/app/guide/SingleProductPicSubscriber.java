/*
 * Forwards a single-product picture reply to the presenter's view through onSingleProductPic after
 * BaseObserver has handled it. Errors go to BaseObserver only, with no view callback.
 */
package app.guide;

import app.di2.BaseObserver;
import com.beltatro.android_m.entity.GuideSingleProductPicEntity;

/**
 * 单一商品图片查询的观察者
 */
public class SingleProductPicSubscriber extends BaseObserver<GuideSingleProductPicEntity> {

    public final GuidePresenter presenter;

    public SingleProductPicSubscriber(GuidePresenter presenter, lifecycle.LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(GuideSingleProductPicEntity data) {
        super.onNext(data);
        presenter.mRootView.onSingleProductPic(data);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
