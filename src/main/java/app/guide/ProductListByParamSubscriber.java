/*
 * Passes a product list reply to the presenter's view through onProductListByParam, but only when
 * its code equals "A00000". Any other code is dropped without a callback.
 */
package app.guide;

import app.di2.BaseObserver;
import com.beltatro.android_m.entity.GuideProductListByParamEntity;

/**
 * 通过参数获取商品列表的观察者
 */
public class ProductListByParamSubscriber extends BaseObserver<GuideProductListByParamEntity> {

    public final GuidePresenter presenter;

    public ProductListByParamSubscriber(GuidePresenter presenter, lifecycle.LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(GuideProductListByParamEntity data) {
        super.onNext(data);
        // getCode() must be non-null here, because equals is called on it.
        if (data.getCode().equals("A00000")) {
            presenter.mRootView.onProductListByParam(data);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
