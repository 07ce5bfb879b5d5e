/*
 * Dagger members injector for GetCouponsPresenter. It holds providers for the lifecycle data
 * source, model and view, and fills all three into the presenter after construction.
 * GetCouponsPresenterFactory calls it right after creating the presenter. The data source is later
 * passed to each CouponGetSubscriber.
 */
package app.coupons.get;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PresenterMembersInjector implements MembersInjector<GetCouponsPresenter> {

  public final Provider<lifecycle.LifecycleProvider> dataProvider;
  public final Provider<GetCouponsContract.Model> modelProvider;
  public final Provider<GetCouponsContract.ContractView> viewProvider;

  public PresenterMembersInjector(Provider<lifecycle.LifecycleProvider> dataProvider,
      Provider<GetCouponsContract.Model> modelProvider,
      Provider<GetCouponsContract.ContractView> viewProvider) {
    this.dataProvider = dataProvider;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<GetCouponsPresenter> create(
      Provider<lifecycle.LifecycleProvider> dataProvider,
      Provider<GetCouponsContract.Model> modelProvider,
      Provider<GetCouponsContract.ContractView> viewProvider) {
    return new PresenterMembersInjector(dataProvider, modelProvider, viewProvider);
  }

  @Override
  public void injectMembers(GetCouponsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Sets the data source first, then the model, then the view; each provider is queried on every
    // injection.
    instance.dataSource = dataProvider.get();
    instance.setModel(modelProvider.get());
    instance.setView(viewProvider.get());
  }
}
