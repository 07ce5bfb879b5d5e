/*
 * Supplies the collect screen's View by calling CollectAndAttentionModule.provideCollectView on
 * every get, with no inputs of its own. A null from the module becomes a NullPointerException
 * instead of reaching the presenter.
 */
package com.beltatro.android_m.vp.main.owner.collectattention;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectAndAttentionModule_ProvideCollectViewFactory implements Factory<CollectAndAttentionContract.View> {
  private final CollectAndAttentionModule module;

  public CollectAndAttentionModule_ProvideCollectViewFactory(CollectAndAttentionModule module) {
    this.module = module;
  }

  @Override
  public CollectAndAttentionContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCollectView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectAndAttentionContract.View> create(CollectAndAttentionModule module) {
    return new CollectAndAttentionModule_ProvideCollectViewFactory(module);
  }
}
