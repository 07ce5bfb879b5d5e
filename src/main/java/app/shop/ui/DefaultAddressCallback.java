package app.shop.ui;

import com.beltatro.districtpicker.WrapAddressEntity;

import app.di2.BaseObserver;
import lifecycle.LifecycleProvider;

/**
 * Receives the provinces when the caller of AreaCache.requestAreas gives no observer: loading them
 * only fills the cache.
 */
public class DefaultAddressCallback extends BaseObserver<WrapAddressEntity> {

    public DefaultAddressCallback(LifecycleProvider provider) {
        super(provider);
    }
}
