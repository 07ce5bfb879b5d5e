/*
 * Supplies the API manager for the search goods component by asking the app component held by the
 * builder, and fails fast if that returns null.
 */
package app.talent.searchgoods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.ApiManager;
import app.di2.AppComponent;

public class ServiceProvider implements Factory<ApiManager> {

  public final SearchGoodsComponent component;
  public final SearchGoodsComponent.Builder builder;
  public final AppComponent appComponent;

  public ServiceProvider(
      SearchGoodsComponent component,
      SearchGoodsComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    // The app component is read once here, so it must be set on the builder before this provider
    // is built; build() checks this first.
    this.appComponent = SearchGoodsComponent.Builder.getDependencyModule(this.builder);
  }

  @Override
  public ApiManager get() {
    ApiManager service =
        appComponent.getApiManager();

    Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable component method");
    return service;
  }
}
