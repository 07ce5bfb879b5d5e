package app.order.confirm;

import dagger.MembersInjector;

import lifecycle.LifecycleProvider;

import javax.inject.Provider;

public final class OrderConfirmPresenter_MembersInjector implements MembersInjector<OrderConfirmPresenter> {
    public final Provider<LifecycleProvider> orderManagerProvider;

    public OrderConfirmPresenter_MembersInjector(Provider<LifecycleProvider> orderManagerProvider) {
        this.orderManagerProvider = orderManagerProvider;
    }

    public static MembersInjector<OrderConfirmPresenter> create(Provider<LifecycleProvider> orderManagerProvider) {
        return new OrderConfirmPresenter_MembersInjector(orderManagerProvider);
    }

    /**
     * A null instance fails here with a clear message. orderManagerProvider.get() is called once
     * per injected instance.
     */
    @Override
    public void injectMembers(OrderConfirmPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.orderManager = orderManagerProvider.get();
    }
}
