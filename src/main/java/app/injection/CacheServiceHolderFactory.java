/*
 * Dagger factory that builds a CacheServiceHolder from a CacheService provider.
 */
package app.injection;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CacheServiceHolderFactory implements Factory<CacheServiceHolder> {
    public final Provider<CacheService> serviceProvider;

    public CacheServiceHolderFactory(Provider<CacheService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static Factory<CacheServiceHolder> create(Provider<CacheService> serviceProvider) {
        return new CacheServiceHolderFactory(serviceProvider);
    }

    @Override
    public CacheServiceHolder get() {
        // Every get constructs a new holder and asks the provider for a service again.
        return new CacheServiceHolder(
                serviceProvider.get());
    }
}
