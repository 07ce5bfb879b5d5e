package app.api;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds an ApiManager from six API providers plus membersInjector. Every get() call
 * constructs a new ApiManager; the component keeps one.
 */
public final class ApiManager_Factory implements dagger.internal.Factory<ApiManager> {
  public final dagger.MembersInjector<ApiManager> membersInjector;
  public final Provider<MainApi> serviceProvider;
  public final Provider<ShopApi> shopApiProvider;
  public final Provider<RefundPayApi> configProvider;
  public final Provider<TalentApi> talentApiProvider;
  public final Provider<GuideApi> cartProvider;
  public final Provider<CarParkApi> accountProvider;
  public ApiManager_Factory(dagger.MembersInjector<ApiManager> membersInjector, Provider<MainApi> serviceProvider, Provider<ShopApi> shopApiProvider, Provider<RefundPayApi> configProvider, Provider<TalentApi> talentApiProvider, Provider<GuideApi> cartProvider, Provider<CarParkApi> accountProvider) {
    this.membersInjector = membersInjector;
    this.serviceProvider = serviceProvider;
    this.shopApiProvider = shopApiProvider;
    this.configProvider = configProvider;
    this.talentApiProvider = talentApiProvider;
    this.cartProvider = cartProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public ApiManager get() {
    // Each provider is asked for its value on every call, so each ApiManager receives whatever those
    // providers return at that moment.
    ApiManager instance = new ApiManager(serviceProvider.get(), shopApiProvider.get(), configProvider.get(), talentApiProvider.get(), cartProvider.get(), accountProvider.get());
    // This runs after the constructor returns and before the instance is handed out, so the
    // constructor cannot see anything this step sets.
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }

  /**
   * Same as calling the constructor, but the caller only sees the dagger.internal.Factory type.
   */
  public static dagger.internal.Factory<ApiManager> create(dagger.MembersInjector<ApiManager> membersInjector, Provider<MainApi> serviceProvider, Provider<ShopApi> shopApiProvider, Provider<RefundPayApi> configProvider, Provider<TalentApi> talentApiProvider, Provider<GuideApi> cartProvider, Provider<CarParkApi> accountProvider) {
      return new ApiManager_Factory(membersInjector, serviceProvider, shopApiProvider, configProvider, talentApiProvider, cartProvider, accountProvider);
  }
}
