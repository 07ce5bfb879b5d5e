/*
 * Supplies the splash View by calling SplashModule.provideLoginView on every get().
 */
package com.beltatro.android_m.vp.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideLoginViewFactory implements Factory<SplashContract.View> {
  private final SplashModule module;

  public SplashModule_ProvideLoginViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashContract.View get() {
    // If the module returns null for the view, this throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideLoginView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.View> create(SplashModule module) {
    return new SplashModule_ProvideLoginViewFactory(module);
  }
}
