/*
 * Reports the result of one delivery-address save to an AddressCallback. The emitted entity goes
 * to onSuccess and an error's message goes to onFailure. When the subscription starts, the
 * presenter's root view may show a loading state.
 */
package app.deliveryaddress;

import android.util.Log;

import app.callback.AddressCallback;
import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.entity.DeliveryAddressEntity;

public class AddressEntitySubscriber extends BaseObserver<DeliveryAddressEntity> {
    public final DeliveryAddressPresenter presenter;
    public final AddressCallback callback;

    public AddressEntitySubscriber(DeliveryAddressPresenter presenter, LifecycleProvider lifecycleProvider, AddressCallback callback) {
        super(lifecycleProvider);
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onNext(DeliveryAddressEntity address) {
        Log.d("ZCDDFGHGHBHJVHJVGCFC", "onClick: onNext");
        this.callback.onSuccess(address);
        Log.d("ZCDDFGHGHBHJVHJVGCFC", "onClick: loadSuccess");
    }

    @Override
    public void onError(Throwable e) {
        // The base observer handles the throwable before the callback receives its message.
        super.onError(e);
        this.callback.onFailure(e.getMessage());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading is shown only while the static AppLike.enabled flag is true; with it off, the
        // request starts with no loading state.
        if (AppLike.enabled) {
            DeliveryAddressPresenter.getEntityLoadingView(this.presenter).showLoading();
        }
    }
}
