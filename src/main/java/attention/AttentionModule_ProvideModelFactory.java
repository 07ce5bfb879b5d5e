/*
 * Adapts AttentionModule.provideModel to Dagger's Factory interface. Each get pulls a
 * UserPresenter from modelProvider and passes it through the module. The result is checked for
 * null before it is returned.
 */
package attention;

import app.presenter.UserPresenter;

import javax.inject.Provider;

public final class AttentionModule_ProvideModelFactory implements dagger.internal.Factory<AttentionContract.AttentionModel> {
  public final AttentionModule module;
  public final Provider<UserPresenter> modelProvider;

  public AttentionModule_ProvideModelFactory(AttentionModule module, Provider<UserPresenter> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttentionContract.AttentionModel get() {
    AttentionContract.AttentionModel provided = module.provideModel(modelProvider.get());
    // A null model fails here with a NullPointerException instead of reaching the presenter.
    dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static dagger.internal.Factory<AttentionContract.AttentionModel> create(AttentionModule module, Provider<UserPresenter> modelProvider) {
      return new AttentionModule_ProvideModelFactory(module, modelProvider);
  }
}
