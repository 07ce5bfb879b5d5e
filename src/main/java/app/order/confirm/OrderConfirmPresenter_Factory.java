package app.order.confirm;

import dagger.internal.Factory;
import dagger.MembersInjector;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds the presenter by constructor injection, then sets orderManager through the members
 * injector. Until then, orderManager is null.
 */
public final class OrderConfirmPresenter_Factory implements Factory<OrderConfirmPresenter> {
    public final MembersInjector<OrderConfirmPresenter> membersInjector;
    public final Provider<OrderContract.OrderService> viewProvider;
    public final Provider<OrderContract.OrderView> modelProvider;

    public OrderConfirmPresenter_Factory(MembersInjector<OrderConfirmPresenter> membersInjector, Provider<OrderContract.OrderService> viewProvider, Provider<OrderContract.OrderView> modelProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public OrderConfirmPresenter get() {
        // viewProvider supplies the OrderService argument and modelProvider the OrderView,
        // matching the constructor's parameter order.
        OrderConfirmPresenter instance = new OrderConfirmPresenter(viewProvider.get(), modelProvider.get());
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }

    public static Factory<OrderConfirmPresenter> create(
            MembersInjector<OrderConfirmPresenter> membersInjector,
            Provider<OrderContract.OrderService> viewProvider,
            Provider<OrderContract.OrderView> modelProvider) {
        return new OrderConfirmPresenter_Factory(membersInjector, viewProvider, modelProvider);
    }
}
