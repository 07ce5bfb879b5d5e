/*
 * Returns whatever OwnerModule.provideSearchView yields on each get() and throws if that is null.
 * DaggerOwnerComponent memoizes this factory, so the module is asked once per component.
 */
package com.beltatro.android_m.vp.main.owner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OwnerModule_ProvideSearchViewFactory
  implements Factory<OwnerContract.View> {
  private final OwnerModule module;
  public OwnerModule_ProvideSearchViewFactory(OwnerModule module) {
    this.module = module;
  }

  @Override
  public OwnerContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSearchView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OwnerContract.View> create(OwnerModule module) {
    return new OwnerModule_ProvideSearchViewFactory(module);
  }
}
