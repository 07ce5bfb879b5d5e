/*
 * Dagger factory that builds the SplashModel by taking a MainPresenter from its provider and
 * passing it through SplashModule.provideModel.
 */
package splash.di;

import javax.inject.Provider;

import app.presenter.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ModelFactory
    implements Factory<SplashContract.SplashModel> {
  public final SplashModule module;

  public final Provider<MainPresenter> modelProvider;

  public SplashModule_ModelFactory(
      SplashModule module, Provider<MainPresenter> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashContract.SplashModel get() {
    // No caching happens here; DaggerSplashComponent wraps this factory in DoubleCheck, so get()
    // runs once per component. A null from the module throws with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.SplashModel> create(
      SplashModule module, Provider<MainPresenter> modelProvider) {
    return new SplashModule_ModelFactory(module, modelProvider);
  }
}
