/*
 * Adapts AppComponent's cache holder into a Dagger Factory. DaggerPaymentComponent stores it in
 * cacheProvider and feeds it to GroupCarPresenter_Factory.
 */
package app.payment.di;

import app.injection.CacheServiceHolder;
import app.di2.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CacheServiceHolder returned by AppComponent's getCacheServiceHolder. The component
 * reference is taken from the builder once, at construction.
 */
public class PaymentCacheProvider implements Factory<CacheServiceHolder>{
    public final DaggerPaymentComponent daggerComponent;
    public final DaggerPaymentComponent.Builder builder;
    public final AppComponent dependencyComponent;

    public PaymentCacheProvider(DaggerPaymentComponent daggerComponent,
                                  DaggerPaymentComponent.Builder builder) {
        this.daggerComponent = daggerComponent;
        this.builder = builder;
        // The builder must already hold the AppComponent when initialize runs; build() enforces
        // that before constructing the component.
        this.dependencyComponent =
                DaggerPaymentComponent.Builder.getDependencyComponent(builder);
    }

    @Override
    public CacheServiceHolder get() {
        CacheServiceHolder cacheServiceHolder = dependencyComponent.getCacheServiceHolder();
        // A null from AppComponent becomes a NullPointerException with this message instead of
        // reaching GroupCarPresenter.
        Preconditions.checkNotNull(cacheServiceHolder,
                "Cannot return null from a non-@Nullable component method");
        return cacheServiceHolder;
    }
}
