/*
 * Dagger factory that builds a new CouponModelImpl on each get call. It takes the ApiManager and
 * CacheServiceHolder from their providers at that moment and runs the members injector on the
 * model before returning it. create is the static way to obtain the factory.
 */
package app.coupon2;

import app.api.ApiManager;
import app.injection.CacheServiceHolder;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponModelImplFactory implements Factory<CouponModelImpl> {
    public final MembersInjector<CouponModelImpl> membersInjector;
    public final Provider<ApiManager> repositoryProvider;
    public final Provider<CacheServiceHolder> serviceProvider;

    public CouponModelImplFactory(MembersInjector<CouponModelImpl> membersInjector, Provider<ApiManager> repositoryProvider, Provider<CacheServiceHolder> serviceProvider) {
        this.membersInjector = membersInjector;
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public CouponModelImpl get() {
        CouponModelImpl model = new CouponModelImpl(repositoryProvider.get(), serviceProvider.get());
        // Injection happens after construction, so any members injected here are not yet set while
        // the constructor runs.
        MembersInjectors.injectMembers(membersInjector, model);
        return model;
    }

    public static Factory<CouponModelImpl> create(MembersInjector<CouponModelImpl> membersInjector, Provider<ApiManager> repositoryProvider, Provider<CacheServiceHolder> serviceProvider) {
        return new CouponModelImplFactory(membersInjector, repositoryProvider, serviceProvider);
    }
}
