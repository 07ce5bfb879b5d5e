package app.refund;

import app.api.ApiManager;
import app.di2.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ApiManager from the AppComponent held by the builder.
 */
public class RepositoryProviderFactory implements Factory<ApiManager> {
  public final RefundComponent component;

  public final RefundComponent.Builder builder;

  public final AppComponent appComponent;

  public RepositoryProviderFactory(RefundComponent component, RefundComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    // The app component is read once here, so appComponent must have been called before the component is
    // built.
    this.appComponent = RefundComponent.Builder.getAppComponent(builder);
  }

  @Override
  public ApiManager get() {
    ApiManager apiManager = appComponent.getApiManager();
    // A null ApiManager throws NullPointerException with this message instead of being injected.
    Preconditions.checkNotNull(apiManager, "Cannot return null from a non-@Nullable component method");
    return apiManager;
  }
}
