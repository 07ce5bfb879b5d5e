/*
 * Supplies the advert View by calling AdvertModule.provideAdvertView on every get().
 */
package com.beltatro.android_m.vp.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertModule_ProvideAdvertViewFactory implements Factory<AdvertContract.View> {
  private final AdvertModule module;

  public AdvertModule_ProvideAdvertViewFactory(AdvertModule module) {
    this.module = module;
  }

  @Override
  public AdvertContract.View get() {
    // If the module returns null for the view, this throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideAdvertView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdvertContract.View> create(AdvertModule module) {
    return new AdvertModule_ProvideAdvertViewFactory(module);
  }
}
