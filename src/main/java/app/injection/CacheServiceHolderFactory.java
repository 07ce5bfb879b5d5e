package app.injection;

import javax.inject.Provider;

import og.d_2;

/**
 * Builds a new holder on every get call, each with whatever service the provider returns at that
 * moment.
 */
public final class CacheServiceHolderFactory implements d_2<CacheServiceHolder> {
    public final Provider<CacheService> providerProvider;

    public CacheServiceHolderFactory(Provider<CacheService> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static d_2<CacheServiceHolder> create(Provider<CacheService> providerProvider) {
        return new CacheServiceHolderFactory(providerProvider);
    }

    @Override
    public CacheServiceHolder get() {
        return new CacheServiceHolder(
                providerProvider.get());
    }
}
