package app.api;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds an ApiManager from six API providers plus membersInjector. Every get() call
 * constructs a new ApiManager; the component keeps one.
 */
public final class ApiManager_Factory implements dagger.internal.Factory<ApiManager> {
  public final dagger.MembersInjector<ApiManager> membersInjector;
  public final Provider<MainApi> mainApiProvider;
  public final Provider<ShopApi> shopApiProvider;
  public final Provider<RefundPayApi> refundPayApiProvider;
  public final Provider<TalentApi> talentApiProvider;
  public final Provider<GuideApi> guideApiProvider;
  public final Provider<CarParkApi> carParkApiProvider;
  public ApiManager_Factory(dagger.MembersInjector<ApiManager> membersInjector, Provider<MainApi> mainApiProvider, Provider<ShopApi> shopApiProvider, Provider<RefundPayApi> refundPayApiProvider, Provider<TalentApi> talentApiProvider, Provider<GuideApi> guideApiProvider, Provider<CarParkApi> carParkApiProvider) {
    this.membersInjector = membersInjector;
    this.mainApiProvider = mainApiProvider;
    this.shopApiProvider = shopApiProvider;
    this.refundPayApiProvider = refundPayApiProvider;
    this.talentApiProvider = talentApiProvider;
    this.guideApiProvider = guideApiProvider;
    this.carParkApiProvider = carParkApiProvider;
  }

  @Override
  public ApiManager get() {
    // Each provider is asked for its value on every call, so each ApiManager receives whatever those
    // providers return at that moment.
    ApiManager instance = new ApiManager(mainApiProvider.get(), shopApiProvider.get(), refundPayApiProvider.get(), talentApiProvider.get(), guideApiProvider.get(), carParkApiProvider.get());
    // This runs after the constructor returns and before the instance is handed out, so the
    // constructor cannot see anything this step sets.
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }

  /**
   * Same as calling the constructor, but the caller only sees the dagger.internal.Factory type.
   */
  public static dagger.internal.Factory<ApiManager> create(dagger.MembersInjector<ApiManager> membersInjector, Provider<MainApi> mainApiProvider, Provider<ShopApi> shopApiProvider, Provider<RefundPayApi> refundPayApiProvider, Provider<TalentApi> talentApiProvider, Provider<GuideApi> guideApiProvider, Provider<CarParkApi> carParkApiProvider) {
      return new ApiManager_Factory(membersInjector, mainApiProvider, shopApiProvider, refundPayApiProvider, talentApiProvider, guideApiProvider, carParkApiProvider);
  }
}
