/*
 * Produces a new GuideModel on each get. It pulls a ServiceManager and a CacheManager from their
 * providers, constructs the model, and runs the members injector on it before returning it. This
 * factory keeps no instance; DaggerGuideComponent wraps it in DoubleCheck so that only one model
 * is made per component.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GuideModel_Factory implements Factory<GuideModel> {
  private final MembersInjector<GuideModel> guideModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public GuideModel_Factory(
      MembersInjector<GuideModel> guideModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.guideModelMembersInjector = guideModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public GuideModel get() {
    // With the no-op injector that DaggerGuideComponent passes in, this returns the new model
    // unchanged.
    return MembersInjectors.injectMembers(
        guideModelMembersInjector,
        new GuideModel(serviceManagerProvider.get(), cacheManagerProvider.get()));
  }

  public static Factory<GuideModel> create(
      MembersInjector<GuideModel> guideModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new GuideModel_Factory(
        guideModelMembersInjector, serviceManagerProvider, cacheManagerProvider);
  }
}
