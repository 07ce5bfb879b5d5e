/*
 * Sorts the address list produced by DeliveryAddressPresenter.fetchAddresses and shows it through
 * the presenter's root view. Error messages and the optional loading state go to the same view.
 */
package app.deliveryaddress;

import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.DeliveryAddressEntity;

import java.util.Collections;
import java.util.List;

public class SortedAddressListSubscriber extends BaseObserver<List<DeliveryAddressEntity>> {
    public final DeliveryAddressPresenter presenter;

    public SortedAddressListSubscriber(DeliveryAddressPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<DeliveryAddressEntity> addresses) {
        // The list is sorted in place by DeliveryAddressEntity's natural ordering, so the emitted
        // list itself is reordered, and a null list throws. The cast that follows works because
        // the root view is the DeliveryEditView passed to the presenter's constructor.
        Collections.sort(addresses);
        ((DeliveryEditContract.DeliveryEditView) DeliveryAddressPresenter.getListView(this.presenter))
                .showAddressList(addresses);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        DeliveryAddressPresenter.getListErrorView(this.presenter).showMessage(e.getMessage());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (AppLike.enabled) {
            DeliveryAddressPresenter.getListLoadingView(this.presenter).showLoading();
        }
    }
}
