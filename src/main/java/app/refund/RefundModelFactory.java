/*
 * Dagger factory for RefundModel. Each get() pulls a RefundPresenter from the provider and passes
 * it through module.provideModel. It keeps no cached instance of its own.
 */
package app.refund;

import app.presenter.RefundPresenter;

import javax.inject.Provider;

public final class RefundModelFactory implements dagger.internal.Factory<RefundContract.RefundModel>{
    public final RefundExpressModule module;
    public final Provider<RefundPresenter> modelProvider;

    public RefundModelFactory(RefundExpressModule module, Provider<RefundPresenter> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static dagger.internal.Factory<RefundContract.RefundModel> create(RefundExpressModule module,Provider<RefundPresenter> modelProvider){
        return new RefundModelFactory(module,modelProvider);
    }

    @Override
    public RefundContract.RefundModel get() {
        RefundContract.RefundModel model = module.provideModel(modelProvider.get());
        // A null result throws NullPointerException with this message instead of being returned.
        dagger.internal.Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
        return model;
    }
}
