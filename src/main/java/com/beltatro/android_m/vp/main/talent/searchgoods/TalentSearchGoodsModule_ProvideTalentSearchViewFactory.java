/*
 * Dagger factory that calls TalentSearchGoodsModule.provideTalentSearchView on its stored module
 * each time get() runs. A null result throws NullPointerException with the given message. It does
 * no caching itself; the component wraps it in DoubleCheck.
 */
package com.beltatro.android_m.vp.main.talent.searchgoods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalentSearchGoodsModule_ProvideTalentSearchViewFactory
    implements Factory<TalentSearchGoodsContract.View> {
  private final TalentSearchGoodsModule module;

  public TalentSearchGoodsModule_ProvideTalentSearchViewFactory(TalentSearchGoodsModule module) {
    this.module = module;
  }

  @Override
  public TalentSearchGoodsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTalentSearchView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TalentSearchGoodsContract.View> create(
      TalentSearchGoodsModule module) {
    return new TalentSearchGoodsModule_ProvideTalentSearchViewFactory(module);
  }
}
