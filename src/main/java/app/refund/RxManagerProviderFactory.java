/*
 * Reads the AppComponent from the builder once at construction, then asks it for the lifecycle
 * provider on each get. A null result throws NullPointerException. Nothing is cached here, so
 * every get repeats the call.
 */
package app.refund;

import app.di2.AppComponent;
import lifecycle.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LifecycleProvider given to RefundApplyPresenter, taken from
 * AppComponent.getLifecycleProvider.
 */
public class RxManagerProviderFactory implements Factory<LifecycleProvider> {
    public final RefundComponent component;

    public final RefundComponent.Builder builder;

    public final AppComponent appComponent;

    public RxManagerProviderFactory(RefundComponent component, RefundComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        // The builder's app component must already be set; build checks this before the component
        // is created.
        this.appComponent = RefundComponent.Builder.getAppComponent(builder);
    }

    @Override
    public LifecycleProvider get() {
        LifecycleProvider lifecycleProvider = appComponent.getLifecycleProvider();
        Preconditions.checkNotNull(lifecycleProvider, "Cannot return null from a non-@Nullable component method");
        return lifecycleProvider;
    }
}
