/*
 * Dagger factory that supplies the LifecycleProvider exposed by the AppComponent held in a
 * DaggerOrderComponent.Builder. It feeds the member injection of OrderConfirmPresenter.
 */
package app.order.di;

import app.di2.AppComponent;
import lifecycle.LifecycleProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public class LifecycleProviderFactory implements Factory<LifecycleProvider> {
  public final AppComponent dependency;
  public final DaggerOrderComponent component;
  public final DaggerOrderComponent.Builder builder;

    /**
     * The appComponent is read from the builder at construction, so it must be set first. Build
     * enforces this.
     */
    public LifecycleProviderFactory(DaggerOrderComponent component, DaggerOrderComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    dependency = DaggerOrderComponent.Builder.appComponent(this.builder);
  }

  /**
   * A null result from the component makes checkNotNull throw a NullPointerException with the
   * given message.
   */
  @Override
  public LifecycleProvider get() {
    // getLifecycleProvider() is asked again on every call; no value is kept here.
    return Preconditions.checkNotNull(
        dependency.getLifecycleProvider(),
        "Cannot return null from a non-@Nullable component method");
  }
}
