/*
 * Adapts the GroupCarPresenter provider into an ExchangeCouponModel through the module's provides
 * method. The component wraps it in DoubleCheck, so get runs at most once per component.
 */
package exchange.coupon.di;

import app.presenter.GroupCarPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import contract.ExchangeCouponContract.ExchangeCouponModel;

public final class ExchangeModelProvider implements Factory<ExchangeCouponModel> {

    private final ExchangeCouponModule module;
    private final Provider<GroupCarPresenter> repositoryProvider;

    public ExchangeModelProvider(ExchangeCouponModule module, Provider<GroupCarPresenter> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<ExchangeCouponModel> create(ExchangeCouponModule module, Provider<GroupCarPresenter> repositoryProvider) {
        return new ExchangeModelProvider(module, repositoryProvider);
    }


    @Override
    public ExchangeCouponModel get() {
        // A null model from the module fails here with NullPointerException instead of reaching
        // the presenter.
        ExchangeCouponModel model = module.provideExchangeModel(repositoryProvider.get());
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return model;
    }
}
