/*
 * Passes the String result of an address removal, started by
 * DeliveryAddressPresenter.removeAddress, to an AddressCallback. An error reaches onFailure with
 * its message first and the base observer second; no loading view is shown.
 */
package app.deliveryaddress;

import app.callback.AddressCallback;
import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

public class AddressUpdateSubscriber extends BaseObserver<String> {
    public final DeliveryAddressPresenter presenter;
    public final AddressCallback callback;

    public AddressUpdateSubscriber(DeliveryAddressPresenter presenter, LifecycleProvider lifecycleProvider, AddressCallback callback) {
        super(lifecycleProvider);
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e) {
        this.callback.onFailure(e.getMessage());
        super.onError(e);
    }

    @Override
    public void onNext(String s) {
        this.callback.onSuccess(s);
    }
}
