/*
 * Receives the wrapped list from DeliveryAddressPresenter.loadAddresses and unwraps it, so that
 * only response.data reaches addressView.showAddressDialog; the optional loading state depends on
 * AppLike.enabled.
 */
package app.deliveryaddress;

import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.AddressBean;
import com.beltatro.commonlibrary.entity.BaseResponse;

import java.util.List;

/**
 * Handles the address list response: data goes to addressView, and errors and loading go to
 * the presenter's root view.
 */
public class AddressListSubscriber extends BaseObserver<BaseResponse<List<AddressBean>>> {
    public final DeliveryAddressPresenter presenter;

    public AddressListSubscriber(DeliveryAddressPresenter presenter, LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<List<AddressBean>> response) {
        // The whole response goes to the base observer's onNext before the dialog opens. The
        // response must be non-null, because data is read from it directly.
        super.onNext(response);
        this.presenter.addressView.showAddressDialog(response.data);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The error view shows e.getMessage(), which may be null for exceptions created without a
        // message.
        DeliveryAddressPresenter.getAddressErrorView(this.presenter).showMessage(e.getMessage());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (AppLike.enabled) {
            DeliveryAddressPresenter.getAddressLoadingView(this.presenter).showLoading();
        }
    }
}
