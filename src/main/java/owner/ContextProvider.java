package owner;

import app.di2.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lifecycle.LifecycleProvider;

public class ContextProvider implements Factory<LifecycleProvider> {
  public final OwnerComponent component;
  public final AppComponent contextSource;
  public final OwnerComponent.Builder builder;

  public ContextProvider(OwnerComponent component, OwnerComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    this.contextSource = OwnerComponent.Builder.getAppComponent(builder);
  }

  /**
   * The LifecycleProvider comes from the app component's getLifecycleProvider. A null result throws
   * NullPointerException.
   */
  @Override public LifecycleProvider get() {
    return Preconditions.<LifecycleProvider>checkNotNull(
        contextSource.getLifecycleProvider(),
        "Cannot return null from a non-@Nullable component method");
  }
}
