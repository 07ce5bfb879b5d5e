/*
 * Supplies the ResponseErroListener configured in GlobeConfigModule, refusing a null result from
 * the module.
 */
package com.beltatro.android_m.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

public final class GlobeConfigModule_ProvideResponseErroListenerFactory
    implements Factory<ResponseErroListener> {
  private final GlobeConfigModule module;

  public GlobeConfigModule_ProvideResponseErroListenerFactory(GlobeConfigModule module) {
    this.module = module;
  }

  @Override
  public ResponseErroListener get() {
    // Each get asks the module again. A null return throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideResponseErroListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module only; no listener is created here.
   */
  public static Factory<ResponseErroListener> create(GlobeConfigModule module) {
    return new GlobeConfigModule_ProvideResponseErroListenerFactory(module);
  }
}
