/*
 * Dagger factory for IntegralRecordPresenter. Each get() call builds a new presenter from the
 * current values of the model, view and error-handler providers. It then passes that presenter
 * through the members injector and returns it. create is the static entry point and takes the same
 * four arguments as the constructor.
 */
package integral;

import dagger.internal.MembersInjectors;

import errorhandling.ErrorHandler;

import javax.inject.Provider;

public final class IntegralRecordPresenter_Factory implements dagger.internal.Factory<IntegralRecordPresenter> {
  public final dagger.MembersInjector<IntegralRecordPresenter> membersInjector;

  public final Provider<IntegralRecordContract.IntegralRecordModel> modelProvider;

  public final Provider<IntegralRecordContract.IntegralRecordView> viewProvider;

  public final Provider<ErrorHandler> apiProvider;

  public IntegralRecordPresenter_Factory(
      dagger.MembersInjector<IntegralRecordPresenter> membersInjector,
      Provider<IntegralRecordContract.IntegralRecordModel> modelProvider,
      Provider<IntegralRecordContract.IntegralRecordView> viewProvider,
      Provider<ErrorHandler> apiProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public IntegralRecordPresenter get() {
    // No presenter is cached, so every call yields a fresh instance. Members injection runs only
    // after the constructor returns, so the constructor cannot rely on injected members.
    return (IntegralRecordPresenter)
        MembersInjectors.injectMembers(
            membersInjector,
            new IntegralRecordPresenter(modelProvider.get(), viewProvider.get(), apiProvider.get()));
  }

  public static dagger.internal.Factory<IntegralRecordPresenter> create(
      dagger.MembersInjector<IntegralRecordPresenter> membersInjector,
      Provider<IntegralRecordContract.IntegralRecordModel> modelProvider,
      Provider<IntegralRecordContract.IntegralRecordView> viewProvider,
      Provider<ErrorHandler> apiProvider) {
    return new IntegralRecordPresenter_Factory(membersInjector, modelProvider, viewProvider, apiProvider);
  }
}
