/*
 * The component uses this as the lifecycle source for each presenter. It is not wrapped in
 * DoubleCheck, so each presenter creation calls getLifecycleProvider again. The same instance then
 * reaches both subscriber types through the presenter.
 */
package exchange.coupon.di;

import app.di2.AppComponent;
import lifecycle.LifecycleProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LifecycleProvider from the parent AppComponent's getLifecycleProvider. The builder must
 * already hold the AppComponent when this is constructed.
 */
final class LifecycleProviderFactory implements Factory<LifecycleProvider> {
    private final DaggerExchangeCouponComponent component;
    private final DaggerExchangeCouponComponent.Builder builder;
    private final AppComponent dependencies;

    LifecycleProviderFactory(DaggerExchangeCouponComponent component, DaggerExchangeCouponComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        this.dependencies=DaggerExchangeCouponComponent.Builder.getAppComponent(builder);
    }

    @Override
    public LifecycleProvider get() {
        LifecycleProvider instance = dependencies.getLifecycleProvider();
        // A null LifecycleProvider throws here, so the BaseObserver subscribers never receive
        // null.
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
        return instance;
    }
}
