/*
 * Provides the TalentModel by calling TalentModule.provideModel with the current TalentPresenter,
 * which the module returns unchanged, so the model is that presenter. DaggerTalentComponent wraps
 * this factory in DoubleCheck, so get() runs once per component.
 */
package app.talent;

import app.presenter.TalentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalentModelFactory implements Factory<TalentContract.TalentModel> {
  public final TalentModule module;
  public final Provider<TalentPresenter> presenterProvider;

  public TalentModelFactory(TalentModule module,
                            Provider<TalentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TalentContract.TalentModel get() {
    TalentContract.TalentModel provided = module.provideModel(presenterProvider.get());
    // A null from the module fails here with a NullPointerException.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<TalentContract.TalentModel> create(
      TalentModule module, Provider<TalentPresenter> presenterProvider) {
    return new TalentModelFactory(module, presenterProvider);
  }
}
