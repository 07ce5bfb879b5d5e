/*
 * Feeds the CacheServiceHolder from the app-wide component into the pay graph, where
 * DaggerPayComponent passes it, together with the ApiManager provider, to the OrderPresenter
 * factory.
 */
package pay;

import app.di2.AppComponent;

import app.injection.CacheServiceHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the CacheServiceHolder that the AppComponent returns from getCacheServiceHolder.
 */
public class PayCacheServiceHolderProvider implements Factory<CacheServiceHolder> {

    public final DaggerPayComponent daggerPayComponent;
    public final DaggerPayComponent.Builder builder;
    public final AppComponent appComponent;

    public PayCacheServiceHolderProvider(DaggerPayComponent daggerPayComponent,
                     DaggerPayComponent.Builder builder) {
        this.daggerPayComponent = daggerPayComponent;
        this.builder = builder;
        // Captured once; because build rejects a missing AppComponent, this value is non-null when
        // the object comes from DaggerPayComponent.
        this.appComponent = DaggerPayComponent.Builder.getAppComponent(builder);
    }

    @Override
    public CacheServiceHolder get() {
        // No caching happens here; DoubleCheck caches the OrderPresenter that uses this value
        // instead. A null from the AppComponent raises NullPointerException.
        return Preconditions.checkNotNull(
                appComponent.getCacheServiceHolder(),
                "Cannot return null from a non-@Nullable component method"
        );
    }
}
