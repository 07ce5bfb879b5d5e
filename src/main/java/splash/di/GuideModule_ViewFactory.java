/*
 * Dagger factory that returns the view held by GuideModule, throwing with a null-check message if
 * the module's view is null.
 */
package splash.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuideModule_ViewFactory
    implements Factory<GuideContract.GuideView> {
  public final GuideModule module;

  public GuideModule_ViewFactory(GuideModule module) {
    this.module = module;
  }

  @Override
  public GuideContract.GuideView get() {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuideContract.GuideView> create(GuideModule module) {
    return new GuideModule_ViewFactory(module);
  }
}
