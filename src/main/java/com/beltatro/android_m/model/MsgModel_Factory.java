/*
 * Supplies MsgModel instances for dependency injection by holding providers for the ServiceManager
 * and CacheManager plus a members injector. Each get() call pulls a value from both providers,
 * constructs a new MsgModel with them, then runs the members injector on it before returning it.
 */
package com.beltatro.android_m.model;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MsgModel_Factory implements Factory<MsgModel> {
  private final MembersInjector<MsgModel> msgModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public MsgModel_Factory(
      MembersInjector<MsgModel> msgModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.msgModelMembersInjector = msgModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  /**
   * Constructor arguments are resolved first, and member injection runs only on the finished
   * object, so injected fields are still unset while the MsgModel constructor runs.
   */
  @Override
  public MsgModel get() {
    return MembersInjectors.injectMembers(
        msgModelMembersInjector,
        new MsgModel(serviceManagerProvider.get(), cacheManagerProvider.get()));
  }

  public static Factory<MsgModel> create(
      MembersInjector<MsgModel> msgModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new MsgModel_Factory(msgModelMembersInjector, serviceManagerProvider, cacheManagerProvider);
  }
}
