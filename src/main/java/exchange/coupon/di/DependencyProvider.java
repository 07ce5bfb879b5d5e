/*
 * Supplies the ApiManager for GroupCarPresenter_Factory by asking the AppComponent on every get.
 * The AppComponent is read from the builder once, in the constructor, so the builder must already
 * hold it.
 */
package exchange.coupon.di;

import app.api.ApiManager;
import app.di2.AppComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

final class DependencyProvider implements Factory<ApiManager> {
  private final DaggerExchangeCouponComponent component;
  private final DaggerExchangeCouponComponent.Builder builder;
  private final AppComponent dependencies;

  DependencyProvider(DaggerExchangeCouponComponent component, DaggerExchangeCouponComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    // build has already rejected a null AppComponent before initialize creates this provider.
    this.dependencies = DaggerExchangeCouponComponent.Builder.getAppComponent(builder);
  }

  @Override
  public ApiManager get() {
    ApiManager instance = dependencies.getApiManager();
    // If getApiManager returns null, this throws NullPointerException here rather than passing
    // null on.
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    return instance;
  }
}
