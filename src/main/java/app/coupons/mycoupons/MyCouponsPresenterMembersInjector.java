/*
 * Dagger members injector that supplies MyCouponsPresenter with its dependencies after
 * construction. A LifecycleProvider goes into the dataSource field, and the model and view are set
 * through setters. The presenter's constructor sets nothing, so createObservable and filterCoupons
 * depend on this injection having run.
 */
package app.coupons.mycoupons;

import javax.inject.Provider;

import dagger.MembersInjector;

import lifecycle.LifecycleProvider;

public final class MyCouponsPresenterMembersInjector implements MembersInjector<MyCouponsPresenter> {
    public final Provider<MyCouponsContract.Model> modelProvider;
    public final Provider<LifecycleProvider> dataSourceProvider;
    public final Provider<MyCouponsContract.View> viewProvider;

    /**
     * The argument order is data source, model, view, which differs from the field order.
     */
    public MyCouponsPresenterMembersInjector(Provider<LifecycleProvider> dataSourceProvider, Provider<MyCouponsContract.Model> modelProvider, Provider<MyCouponsContract.View> viewProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public void injectMembers(MyCouponsPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection fetches fresh values from all three providers.
        instance.dataSource = this.dataSourceProvider.get();
        instance.setModel(this.modelProvider.get());
        instance.setView(this.viewProvider.get());
    }

    public static MembersInjector<MyCouponsPresenter> create(Provider<LifecycleProvider> dataSourceProvider, Provider<MyCouponsContract.Model> modelProvider, Provider<MyCouponsContract.View> viewProvider) {
        return new MyCouponsPresenterMembersInjector(dataSourceProvider, modelProvider, viewProvider);
    }
}
