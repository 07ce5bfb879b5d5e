/*
 * Dagger factory that returns the view held by SingleProductModule, failing with
 * NullPointerException if the module was built with a null view.
 */
package app.guide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleProductModule_ProvideViewFactory implements Factory<ShoppingGuideContract.GuideApiView> {
  public final SingleProductModule module;

  public SingleProductModule_ProvideViewFactory(SingleProductModule module) {
    this.module = module;
  }

  @Override
  public ShoppingGuideContract.GuideApiView get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShoppingGuideContract.GuideApiView> create(SingleProductModule module) {
    return new SingleProductModule_ProvideViewFactory(module);
  }
}
