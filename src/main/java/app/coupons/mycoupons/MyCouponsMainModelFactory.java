package app.coupons.mycoupons;

import app.coupon.CouponsPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Resolves a CouponsPresenter on every get() and passes it through the module. No caching happens
 * here.
 */
public final class MyCouponsMainModelFactory implements Factory<MyCouponsMainContract.Model> {
    public final MyCouponsMainModule module;
    public final Provider<CouponsPresenter> modelProvider;

    public MyCouponsMainModelFactory(MyCouponsMainModule module, Provider<CouponsPresenter> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MyCouponsMainContract.Model get() {
        MyCouponsMainContract.Model model = this.module.provideModel(this.modelProvider.get());
        // A null from provideModel fails here instead of reaching the presenter.
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return model;
    }

    public static Factory<MyCouponsMainContract.Model> create(MyCouponsMainModule module, Provider<CouponsPresenter> modelProvider) {
        return new MyCouponsMainModelFactory(module, modelProvider);
    }
}
