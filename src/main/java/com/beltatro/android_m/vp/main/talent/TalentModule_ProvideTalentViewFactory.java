/*
 * Wraps TalentModule.provideTalentView as a Dagger factory that needs no inputs besides the
 * module.
 */
package com.beltatro.android_m.vp.main.talent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalentModule_ProvideTalentViewFactory implements Factory<TalentContract.TalentListView> {
  private final TalentModule module;

  public TalentModule_ProvideTalentViewFactory(TalentModule module) {
    this.module = module;
  }

  @Override
  public TalentContract.TalentListView get() {
    // Each call reaches the module again; caching is left to the DoubleCheck wrapper in
    // DaggerTalentComponent, and a null view fails with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTalentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TalentContract.TalentListView> create(TalentModule module) {
    return new TalentModule_ProvideTalentViewFactory(module);
  }
}
