/*
 * Dagger members injector that fills OrderConfirmPresenter.lifecycleProvider after construction.
 * The factory builds the presenter first and then calls this, so the field is null between the two
 * steps. Each injection asks the provider again.
 */
package app.order.confirm;

import dagger.MembersInjector;

import lifecycle.LifecycleProvider;

import javax.inject.Provider;

public final class OrderConfirmPresenter_MembersInjector implements MembersInjector<OrderConfirmPresenter> {
    public final Provider<LifecycleProvider> lifecycleProvider;

    public OrderConfirmPresenter_MembersInjector(Provider<LifecycleProvider> lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public static MembersInjector<OrderConfirmPresenter> create(Provider<LifecycleProvider> lifecycleProvider) {
        return new OrderConfirmPresenter_MembersInjector(lifecycleProvider);
    }

    /**
     * A null instance fails here with a clear message. lifecycleProvider.get() is called once
     * per injected instance.
     */
    @Override
    public void injectMembers(OrderConfirmPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.lifecycleProvider = lifecycleProvider.get();
    }
}
