/*
 * Dagger factory that builds the GuideModel by taking a MainPresenter from its provider and
 * passing it through GuideModule.provideModel.
 */
package splash.di;

import javax.inject.Provider;

import app.presenter.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuideModule_ModelFactory
    implements Factory<GuideContract.GuideModel> {
  public final GuideModule module;

  public final Provider<MainPresenter> modelProvider;

  public GuideModule_ModelFactory(
      GuideModule module, Provider<MainPresenter> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GuideContract.GuideModel get() {
    // Nothing is cached here; each get() asks modelProvider again, so whether the model is shared
    // depends on that provider. A null from the module throws with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuideContract.GuideModel> create(
      GuideModule module, Provider<MainPresenter> modelProvider) {
    return new GuideModule_ModelFactory(module, modelProvider);
  }
}
