/*
 * Dagger factory that supplies the ApiManager exposed by the AppComponent in a
 * DaggerOrderComponent.Builder. It feeds MainPresenter's construction.
 */
package app.order.di;

import app.api.ApiManager;
import app.di2.AppComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public class ServiceProvider implements Factory<ApiManager> {
  public final AppComponent dependency;
  public final DaggerOrderComponent component;
  public final DaggerOrderComponent.Builder builder;

    /**
     * The appComponent is read from the builder here, so it must be set before the component is
     * built.
     */
    public ServiceProvider(DaggerOrderComponent component, DaggerOrderComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    dependency = DaggerOrderComponent.Builder.appComponent(this.builder);
  }

  /**
   * checkNotNull turns a null ApiManager into a NullPointerException with the given message.
   */
  @Override
  public ApiManager get() {
    // getApiManager() is asked on every call; nothing is cached between calls.
    return Preconditions.checkNotNull(
        dependency.getApiManager(),
        "Cannot return null from a non-@Nullable component method");
  }
}
