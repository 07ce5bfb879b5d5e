/*
 * Passes the String result of an address update, started by DeliveryAddressPresenter.editAddress,
 * to an AddressCallback. It shows no loading state, and on error the callback gets the message
 * before the base class handles the throwable.
 */
package app.deliveryaddress;

import app.callback.AddressCallback;
import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

public class AddressOperationSubscriber extends BaseObserver<String> {
    public final DeliveryAddressPresenter presenter;
    public final AddressCallback callback;

    public AddressOperationSubscriber(DeliveryAddressPresenter presenter, LifecycleProvider lifecycleProvider, AddressCallback callback) {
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
