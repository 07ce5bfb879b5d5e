/*
 * Provides TalentSearchGoodsModel instances for dependency injection. Each get call builds a new
 * model from the current ServiceManager and CacheManager provider values, then passes it through
 * the members injector before returning it. It keeps no instance between calls.
 */
package com.beltatro.android_m.model;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentSearchGoodsModel_Factory implements Factory<TalentSearchGoodsModel> {
  /**
   * Applied in get only after the constructor has run, so injected members see the managers
   * already set.
   */
  private final MembersInjector<TalentSearchGoodsModel> talentSearchGoodsModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;

  public TalentSearchGoodsModel_Factory(
      MembersInjector<TalentSearchGoodsModel> talentSearchGoodsModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.talentSearchGoodsModelMembersInjector = talentSearchGoodsModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public TalentSearchGoodsModel get() {
    // The providers are queried again on every call, so each model gets whatever manager instances
    // those providers supply at that moment.
    return MembersInjectors.injectMembers(
        talentSearchGoodsModelMembersInjector,
        new TalentSearchGoodsModel(serviceManagerProvider.get(), cacheManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor that takes the same three arguments and exposes the
   * result only through the Factory interface.
   */
  public static Factory<TalentSearchGoodsModel> create(
      MembersInjector<TalentSearchGoodsModel> talentSearchGoodsModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new TalentSearchGoodsModel_Factory(
        talentSearchGoodsModelMembersInjector, serviceManagerProvider, cacheManagerProvider);
  }
}
