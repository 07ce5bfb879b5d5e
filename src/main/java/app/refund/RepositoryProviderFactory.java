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

  public final AppComponent module;

  public RepositoryProviderFactory(RefundComponent component, RefundComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    // The module is read once here, so setModule must have been called before the component is
    // built.
    this.module = RefundComponent.Builder.getModule(builder);
  }

  @Override
  public ApiManager get() {
    ApiManager ApiManager = module.getApiManager();
    // A null ApiManager throws NullPointerException with this message instead of being injected.
    Preconditions.checkNotNull(ApiManager, "Cannot return null from a non-@Nullable component method");
    return ApiManager;
  }
}
