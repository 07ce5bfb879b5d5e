package app.order.confirm;

import dagger.internal.Factory;
import dagger.MembersInjector;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds the presenter by constructor injection, then sets lifecycleProvider through the members
 * injector. Until then, lifecycleProvider is null.
 */
public final class OrderConfirmPresenter_Factory implements Factory<OrderConfirmPresenter> {
    public final MembersInjector<OrderConfirmPresenter> membersInjector;
    public final Provider<OrderContract.OrderService> modelProvider;
    public final Provider<OrderContract.OrderView> viewProvider;

    public OrderConfirmPresenter_Factory(MembersInjector<OrderConfirmPresenter> membersInjector, Provider<OrderContract.OrderService> modelProvider, Provider<OrderContract.OrderView> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public OrderConfirmPresenter get() {
        // modelProvider supplies the OrderService argument and viewProvider the OrderView,
        // matching the constructor's parameter order.
        OrderConfirmPresenter instance = new OrderConfirmPresenter(modelProvider.get(), viewProvider.get());
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }

    public static Factory<OrderConfirmPresenter> create(
            MembersInjector<OrderConfirmPresenter> membersInjector,
            Provider<OrderContract.OrderService> modelProvider,
            Provider<OrderContract.OrderView> viewProvider) {
        return new OrderConfirmPresenter_Factory(membersInjector, modelProvider, viewProvider);
    }
}
