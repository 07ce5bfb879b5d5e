/*
 * Adapts AppModule's push-manager method to Dagger's Factory interface, calling the module again
 * on each get().
 */
package com.beltatro.android_m.core.di;

import com.beltatro.android_m.push.UnionPushManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePushManagerFactory implements Factory<UnionPushManager> {
  private final AppModule module;

  public AppModule_ProvidePushManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UnionPushManager get() {
    // A null result from the module fails here with a NullPointerException carrying this message,
    // so callers never receive null.
    return Preconditions.checkNotNull(
        module.providePushManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnionPushManager> create(AppModule module) {
    return new AppModule_ProvidePushManagerFactory(module);
  }
}
