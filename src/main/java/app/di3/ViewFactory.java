/*
 * Supplies the order view held by ActivityModule each time get() is called, failing with the given
 * message if the module returns null. create() is a static shorthand for the constructor.
 */
package app.di3;

import app.order.confirm.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<OrderContract.OrderView> {
    public final ActivityModule module;

    public ViewFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public OrderContract.OrderView get() {
        OrderContract.OrderView provided = module.provideView();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<OrderContract.OrderView> create(ActivityModule module) {
        return new ViewFactory(module);
    }
}
