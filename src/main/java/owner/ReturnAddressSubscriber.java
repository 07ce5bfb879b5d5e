/*
 * Observer that hides loading on every value or error. For a response coded "A00000" it passes the
 * return address data to the root view, cast to OwnerOrderActivity.
 */
package owner;

import com.beltatro.android_m.entity.ReturnAddressEntity;
import com.beltatro.android_m.vp.main.owner.order.OwnerOrderActivity;
import com.beltatro.commonlibrary.entity.BaseEntity;

import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

public class ReturnAddressSubscriber extends BaseObserver<BaseEntity<ReturnAddressEntity>> {

    public final OwnerPresenter presenter;

    public ReturnAddressSubscriber(OwnerPresenter presenter, LifecycleProvider provider){
        super(provider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseEntity<ReturnAddressEntity> baseEntity) {
        // The base onNext is not called here; hiding loading comes first, so the early return
        // below still clears it.
        presenter.getRootView().hideLoading();

        if (!"A00000".equals(baseEntity.code)) {
            return;
        }
        ((OwnerOrderActivity ) presenter.getRootView()).showReturnAddress(baseEntity.data);
    }

    @Override
    public void onError(Throwable e) {
        // Loading is hidden before the base observer's error handling runs.
        presenter.getRootView().hideLoading();
        super.onError(e);
    }
}
