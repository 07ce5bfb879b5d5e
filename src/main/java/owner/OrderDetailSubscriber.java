/*
 * Observer for the owner's order list. It shows loading at start and hides it once a value or an
 * error arrives. The data of a response coded "A00000" goes to an OwnerOrderActivity root view
 * through onOrderListLoaded. Errors are logged with their message.
 */
package owner;

import android.util.Log;

import com.beltatro.android_m.entity.ownerorder.DataDetailEntity;
import com.beltatro.android_m.entity.ownerorder.OrderItemEntity;
import com.beltatro.android_m.vp.main.owner.order.OwnerOrderActivity;
import com.beltatro.commonlibrary.entity.BaseEntity;

import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

public class OrderDetailSubscriber extends BaseObserver<BaseEntity<DataDetailEntity<OrderItemEntity>>> {

    public final OwnerPresenter presenter;

    public OrderDetailSubscriber(OwnerPresenter presenter,LifecycleProvider provider){
        super(provider);
        this.presenter = presenter;
    }


    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        Log.e("ldd","onError = "+e.getMessage());
        if (presenter.getRootView()!= null) {
            presenter.getRootView().hideLoading();
        }
    }

    @Override
    public void onNext(BaseEntity<DataDetailEntity<OrderItemEntity>> orderItemEntityBaseEntity) {
        super.onNext(orderItemEntityBaseEntity);
        // Loading is hidden before the code checks, so every early return below still clears it.
        if (presenter.getRootView() != null) {
            presenter.getRootView().hideLoading();
        }

        // An empty code returns with loading already hidden, so the view gets no list update.
        if(orderItemEntityBaseEntity.code.isEmpty())
            return;
        if(orderItemEntityBaseEntity.code.equals("A00000")){
            Log.e("ldd","orderItemEntityBaseEntity.code = "+orderItemEntityBaseEntity.code);
            // Any other root view type skips the update; the instanceof test also filters out a
            // null view.
            if(presenter.getRootView() instanceof OwnerOrderActivity) {
                ((OwnerOrderActivity)presenter.getRootView()).onOrderListLoaded(orderItemEntityBaseEntity.data);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.getRootView().showLoading();
    }
}
