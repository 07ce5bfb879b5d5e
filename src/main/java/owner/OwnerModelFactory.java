/*
 * Dagger factory that builds the OwnerModel binding on each get call. It fetches a UserPresenter
 * from the provider, passes it through the module's providePresenter, and throws if the result is
 * null, because the method is not marked Nullable. create only wraps the constructor.
 */
package owner;

import javax.inject.Provider;

import app.presenter.UserPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OwnerModelFactory implements Factory<OwnerContract.OwnerModel> {
  public final ActivityPresenterModule module;
  public final Provider<UserPresenter> userPresenterProvider;

  public OwnerModelFactory(ActivityPresenterModule module,
      Provider<UserPresenter> userPresenterProvider) {
    this.module = module;
    this.userPresenterProvider = userPresenterProvider;
  }

  @Override public OwnerContract.OwnerModel get() {
    OwnerContract.OwnerModel model = module.providePresenter(userPresenterProvider.get());
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }

  public static Factory<OwnerContract.OwnerModel> create(ActivityPresenterModule module,
      Provider<UserPresenter> userPresenterProvider) {
    return new OwnerModelFactory(module, userPresenterProvider);
  }
}
