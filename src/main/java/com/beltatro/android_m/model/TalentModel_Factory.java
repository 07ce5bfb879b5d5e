/*
 * Supplies TalentModel instances for dependency injection. Each get call draws a ServiceManager
 * and a CacheManager from the providers, constructs a new TalentModel, and runs the members
 * injector on it before returning it. The factory keeps no instance of its own, so whether one
 * TalentModel is shared depends on how the component scopes it.
 */
package com.beltatro.android_m.model;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TalentModel_Factory implements Factory<TalentModel> {
  private final MembersInjector<TalentModel> talentModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;

  public TalentModel_Factory(
      MembersInjector<TalentModel> talentModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.talentModelMembersInjector = talentModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public TalentModel get() {
    // Members are injected after construction, so any injected member can rely on the constructor
    // having already set both managers.
    return MembersInjectors.injectMembers(
        talentModelMembersInjector,
        new TalentModel(serviceManagerProvider.get(), cacheManagerProvider.get()));
  }

  /**
   * Static shortcut for the constructor that returns the factory under its Factory type.
   */
  public static Factory<TalentModel> create(
      MembersInjector<TalentModel> talentModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new TalentModel_Factory(
        talentModelMembersInjector, serviceManagerProvider, cacheManagerProvider);
  }
}
