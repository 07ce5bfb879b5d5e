package app.injection;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new holder on every get call, each with whatever service the provider returns at that
 * moment.
 */
public final class CacheServiceHolderFactory implements Factory<CacheServiceHolder> {
    public final Provider<CacheService> providerProvider;

    public CacheServiceHolderFactory(Provider<CacheService> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static Factory<CacheServiceHolder> create(Provider<CacheService> providerProvider) {
        return new CacheServiceHolderFactory(providerProvider);
    }

    @Override
    public CacheServiceHolder get() {
        return new CacheServiceHolder(
                providerProvider.get());
    }
}
