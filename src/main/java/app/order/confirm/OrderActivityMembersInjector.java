/*
 * Dagger members injector that hands an OrderActivity the order-confirm presenter provider through
 * InjectionHelper. The provider is held so each injection draws from the same source, and create
 * is a static factory equivalent to the constructor.
 */
package app.order.confirm;

import di.InjectionHelper;

import com.beltatro.android_m.vp.n_order.OrderActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OrderActivityMembersInjector implements MembersInjector<OrderActivity> {
    public final Provider<OrderConfirmPresenter> presenterProvider;

    public OrderActivityMembersInjector(Provider<OrderConfirmPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrderActivity> create(Provider<OrderConfirmPresenter> presenterProvider) {
        return new OrderActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OrderActivity instance) {
        // Null is rejected up front, so the helper never receives it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        InjectionHelper.injectPresenter(instance, presenterProvider);
    }
}
