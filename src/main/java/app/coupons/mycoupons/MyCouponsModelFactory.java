/*
 * Dagger factory that supplies the coupon list page's model by passing a CouponsPresenter from its
 * provider to MyCouponsModule.provideModel.
 */
package app.coupons.mycoupons;

import app.coupon.CouponsPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCouponsModelFactory implements Factory<MyCouponsContract.Model> {
    public final MyCouponsModule module;
    public final Provider<CouponsPresenter> modelProvider;

    public MyCouponsModelFactory(MyCouponsModule module, Provider<CouponsPresenter> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MyCouponsContract.Model get() {
        // A new CouponsPresenter is requested from the provider on every get call. If the module
        // returns null, this throws a NullPointerException carrying the message below.
        MyCouponsContract.Model model = this.module.provideModel(this.modelProvider.get());
        Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return model;
    }

    /**
     * Static entry point that generated code uses instead of the constructor.
     */
    public static Factory<MyCouponsContract.Model> create(MyCouponsModule module, Provider<CouponsPresenter> modelProvider) {
        return new MyCouponsModelFactory(module, modelProvider);
    }
}
