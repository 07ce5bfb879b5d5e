/*
 * Dagger factory that returns the view held by SplashModule, throwing with a null-check message if
 * the module's view is null.
 */
package splash.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ViewFactory
    implements Factory<SplashContract.SplashView> {
  public final SplashModule module;

  public SplashModule_ViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashContract.SplashView get() {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.SplashView> create(SplashModule module) {
    return new SplashModule_ViewFactory(module);
  }
}
