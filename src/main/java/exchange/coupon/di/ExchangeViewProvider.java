/*
 * Supplies the view that was given to the module's constructor, with a null check on every get.
 * The component caches the result through DoubleCheck.
 */
package exchange.coupon.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import contract.ExchangeCouponContract.ExchangeCouponViewContract;

public final class ExchangeViewProvider implements Factory<ExchangeCouponViewContract> {

    private final ExchangeCouponModule module;

    public ExchangeViewProvider(ExchangeCouponModule module) {
        this.module = module;
    }

    public static Factory<ExchangeCouponViewContract> create(ExchangeCouponModule module) {
        return new ExchangeViewProvider(module);
    }


    @Override
    public ExchangeCouponViewContract get() {
        ExchangeCouponViewContract view = module.provideCarContract();
        // A module built with a null view fails here, the first time the presenter is created.
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
