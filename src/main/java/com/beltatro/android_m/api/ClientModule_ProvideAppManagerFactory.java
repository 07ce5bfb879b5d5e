/*
 * Hands out the AppManager built by ClientModule and rejects a null result on each request.
 */
package com.beltatro.android_m.api;

import com.beltatro.commonlibrary.core.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientModule_ProvideAppManagerFactory implements Factory<AppManager> {
  private final ClientModule module;

  public ClientModule_ProvideAppManagerFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public AppManager get() {
    // The module is called again on every get, so any sharing of one AppManager has to come from
    // the module or an outer scope.
    return Preconditions.checkNotNull(
        module.provideAppManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppManager> create(ClientModule module) {
    return new ClientModule_ProvideAppManagerFactory(module);
  }
}
