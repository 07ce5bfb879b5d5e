package app.guide;

import app.api.ApiManager;
import app.injection.CacheServiceHolder;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new presenter and then injects its members.
 */
public final class GuideDataPresenter_Factory implements Factory<GuideDataPresenter> {
  public final MembersInjector<GuideDataPresenter> membersInjector;

  /**
   * Despite the names, viewProvider supplies the ApiManager and modelProvider supplies the
   * CacheServiceHolder, in the constructor's order.
   */
  public final Provider<ApiManager> viewProvider;

  public final Provider<CacheServiceHolder> modelProvider;

  public GuideDataPresenter_Factory(
      MembersInjector<GuideDataPresenter> membersInjector,
      Provider<ApiManager> viewProvider,
      Provider<CacheServiceHolder> modelProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public GuideDataPresenter get() {
    return (GuideDataPresenter)
        MembersInjectors.injectMembers(
            membersInjector, new GuideDataPresenter(viewProvider.get(), modelProvider.get()));
  }

  public static Factory<GuideDataPresenter> create(
      MembersInjector<GuideDataPresenter> membersInjector,
      Provider<ApiManager> viewProvider,
      Provider<CacheServiceHolder> modelProvider) {
    return new GuideDataPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}
