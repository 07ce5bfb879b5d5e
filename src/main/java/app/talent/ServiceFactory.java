/*
 * Adapts the app component's ApiManager getter into a Provider used by the UserPresenter and
 * TalentPresenter factories. The app component is read from the builder once, in the constructor.
 */
package app.talent;

import app.api.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ApiManager that the app component exposes as getApiManager. Every get() asks the
 * app component again.
 */
public class ServiceFactory implements Factory<ApiManager> {
  public final DaggerTalentComponent component;

  public final app.talent.DaggerTalentComponent.TalentComponentBuilder builder;

  public final app.di2.AppComponent appComponent;

  public ServiceFactory(
      DaggerTalentComponent component,
      app.talent.DaggerTalentComponent.TalentComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = DaggerTalentComponent.TalentComponentBuilder.getAppComponent(builder);
  }

  @Override
  public ApiManager get() {
    ApiManager provided = appComponent.getApiManager();
    // A null ApiManager fails here with a NullPointerException instead of reaching either
    // presenter.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }
}
