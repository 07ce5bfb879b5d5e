/*
 * Observer for a single order action that wraps the request in the root view's loading indicator,
 * then asks an OwnerOrderActivity to refresh the affected row. onStart shows loading; onNext,
 * onError and onCompleted each hide it if a view is still attached.
 */
package owner;

import com.beltatro.android_m.vp.main.owner.order.OwnerOrderActivity;
import com.beltatro.commonlibrary.entity.BaseEntity;

import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

public class OrderActionSubscriber extends BaseObserver<BaseEntity> {

    public final OwnerPresenter presenter;
    /**
     * Position of the item in the list, passed back unchanged to updateItem along with orderNo.
     */
    public final int position;
    public final String orderNo;

    public OrderActionSubscriber(OwnerPresenter presenter, LifecycleProvider provider, String orderNo, int position){
    super(provider);
    this.presenter = presenter;
    this.orderNo = orderNo;
    this.position = position;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        if (presenter.getRootView()!= null)
            presenter.getRootView().hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.getRootView()!= null)
            presenter.getRootView().hideLoading();
    }

    @Override
    public void onNext(BaseEntity baseEntity) {
        super.onNext(baseEntity);
        if (presenter.getRootView()!= null)
            presenter.getRootView().hideLoading();
        // Only an OwnerOrderActivity gets updateItem, with the order number and position captured at
        // construction.
        if( presenter.getRootView() instanceof OwnerOrderActivity)
            ((OwnerOrderActivity)presenter.getRootView()).updateItem(orderNo,position);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading is shown when the subscription starts, so the hide calls in the terminal
        // callbacks pair with it.
        presenter.getRootView().showLoading();
    }
}
