/*
 * Sets AppLike's mAppManager field from a Provider of AppManager, either through an injector
 * instance or through the static helper.
 */
package com.beltatro.android_m.core;

import appmanager.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppLike_MembersInjector implements MembersInjector<AppLike> {
  private final Provider<AppManager> mAppManagerProvider;

  public AppLike_MembersInjector(Provider<AppManager> mAppManagerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AppLike> create(Provider<AppManager> mAppManagerProvider) {
    return new AppLike_MembersInjector(mAppManagerProvider);
  }

  @Override
  public void injectMembers(AppLike instance) {
    // Rejects null before any provider lookup, so a null target never triggers a get call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so scoping decides whether instances are
    // shared.
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Does the same assignment as injectMembers but without the null check.
   */
  public static void injectMAppManager(AppLike instance, Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }
}
