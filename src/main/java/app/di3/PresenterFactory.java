/*
 * Supplies the order service by asking the provider for a MainPresenter on each get() and passing
 * it through ActivityModule.providePresenter. A null result is rejected before it reaches the
 * caller.
 */
package app.di3;

import app.order.confirm.OrderContract;

import javax.inject.Provider;

import app.presenter.MainPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<OrderContract.OrderService> {
    public final ActivityModule module;

    public final Provider<MainPresenter> provider;

    public PresenterFactory(ActivityModule module, Provider<MainPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public OrderContract.OrderService get() {
        // provider.get() runs on every call, so whether each request gets a new presenter depends
        // on the provider passed in.
        OrderContract.OrderService provided = module.providePresenter(provider.get());
        // Throws NullPointerException with this message if the module returns null, because the
        // binding is not marked @Nullable.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<OrderContract.OrderService> create(ActivityModule module,
                                                             Provider<MainPresenter> provider) {
        return new PresenterFactory(module, provider);
    }

}
