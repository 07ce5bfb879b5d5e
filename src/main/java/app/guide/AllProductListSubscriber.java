/*
 * Receives the all-products list reply, lets BaseObserver handle it first, then passes the entity
 * to the presenter's view through onAllProductList. Errors go to BaseObserver and are then logged
 * under the tag "productlist".
 */
package app.guide;

import android.util.Log;

import app.di2.BaseObserver;
import com.beltatro.android_m.entity.GuideAllProductListEntity;

/**
 * 全部商品列表的观察者
 */
public class AllProductListSubscriber extends BaseObserver<GuideAllProductListEntity> {

    public final GuidePresenter presenter;

    public AllProductListSubscriber(GuidePresenter presenter, lifecycle.LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(GuideAllProductListEntity data) {
        super.onNext(data);
        presenter.mRootView.onAllProductList(data);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        Log.e("productlist",e.toString());
    }
}
