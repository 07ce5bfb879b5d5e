/*
 * Serves as the CacheServiceHolder source that the component passes to GroupCarPresenter_Factory.
 * It holds no instance itself. Because the factory sits behind DoubleCheck, get in practice runs
 * once per component.
 */
package exchange.coupon.di;

import app.injection.CacheServiceHolder;
import app.di2.AppComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CacheServiceHolder from the parent AppComponent's getCacheServiceHolder. The AppComponent
 * is captured from the builder at construction.
 */
public class ExchangeCouponApiProvider implements Factory<CacheServiceHolder>{
    private final DaggerExchangeCouponComponent component;
    private final DaggerExchangeCouponComponent.Builder builder;
    private final AppComponent dependencies;

    ExchangeCouponApiProvider(DaggerExchangeCouponComponent component, DaggerExchangeCouponComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        // This is safe only because build has already checked that the AppComponent is set before
        // initialize constructs this provider.
        this.dependencies = DaggerExchangeCouponComponent.Builder.getAppComponent(builder);
    }

    @Override
    public CacheServiceHolder get() {
        CacheServiceHolder instance = dependencies.getCacheServiceHolder();
        // A null from the AppComponent throws NullPointerException here, at the first get, instead
        // of reaching the repository.
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
        return instance;
    }
}
