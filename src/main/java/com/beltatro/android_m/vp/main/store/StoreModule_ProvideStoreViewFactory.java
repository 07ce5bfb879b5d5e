/*
 * Supplies the store View by calling StoreModule.provideStoreView on each get.
 */
package com.beltatro.android_m.vp.main.store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreModule_ProvideStoreViewFactory
    implements Factory<StoreContract.View> {
  private final StoreModule module;

  public StoreModule_ProvideStoreViewFactory(StoreModule module) {
    this.module = module;
  }

  /**
   * A null View throws NullPointerException. DaggerStoreComponent wraps this factory in
   * DoubleCheck, so the module is called once per component.
   */
  @Override
  public StoreContract.View get() {
    return Preconditions.checkNotNull(
        module.provideStoreView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoreContract.View> create(StoreModule module) {
    return new StoreModule_ProvideStoreViewFactory(module);
  }
}
