/*
 * Dagger factory for GuideDataPresenter. Each get builds a new presenter from the two providers,
 * runs the members injector on it and returns it.
 */
package app.guide;

import app.api.ApiManager;
import app.injection.CacheServiceHolder;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class GuideDataPresenter_Factory implements Factory<GuideDataPresenter> {
  /**
   * Applies any injected fields or methods of GuideDataPresenter once the constructor has run.
   */
  public final MembersInjector<GuideDataPresenter> membersInjector;

  /**
   * apiManagerProvider supplies the ApiManager and cacheServiceHolderProvider the
   * CacheServiceHolder, in the constructor's order.
   */
  public final Provider<ApiManager> apiManagerProvider;

  public final Provider<CacheServiceHolder> cacheServiceHolderProvider;

  public GuideDataPresenter_Factory(
      MembersInjector<GuideDataPresenter> membersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<CacheServiceHolder> cacheServiceHolderProvider) {
    this.membersInjector = membersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.cacheServiceHolderProvider = cacheServiceHolderProvider;
  }

  @Override
  public GuideDataPresenter get() {
    // Both providers are queried and a new instance is created on every call, so any caching for
    // the activity scope must come from whatever wraps this factory.
    return MembersInjectors.injectMembers(
        membersInjector, new GuideDataPresenter(apiManagerProvider.get(), cacheServiceHolderProvider.get()));
  }

  public static Factory<GuideDataPresenter> create(
      MembersInjector<GuideDataPresenter> membersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<CacheServiceHolder> cacheServiceHolderProvider) {
    // Static entry point that only forwards its arguments to the constructor.
    return new GuideDataPresenter_Factory(membersInjector, apiManagerProvider, cacheServiceHolderProvider);
  }
}
