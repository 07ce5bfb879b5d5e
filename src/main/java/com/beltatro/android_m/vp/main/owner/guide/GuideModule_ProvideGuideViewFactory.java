/*
 * Asks GuideModule for the guide view on each get and throws with a message if the module returns
 * null, so a missing view shows up at injection time rather than later.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuideModule_ProvideGuideViewFactory implements Factory<GuideContract.View> {
  private final GuideModule module;

  public GuideModule_ProvideGuideViewFactory(GuideModule module) {
    this.module = module;
  }

  @Override
  public GuideContract.View get() {
    return Preconditions.checkNotNull(
        module.provideGuideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuideContract.View> create(GuideModule module) {
    return new GuideModule_ProvideGuideViewFactory(module);
  }
}
