/*
 * Supplies the owner component's LifecycleProvider by delegating to the app component taken from
 * the builder. The app component is read once, in the constructor, and each get asks it again, so
 * this factory caches nothing itself.
 */
package owner;

import app.di2.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lifecycle.LifecycleProvider;

public class LifecycleProviderFactory implements Factory<LifecycleProvider> {
  public final DaggerOwnerComponent component;
  public final AppComponent appComponent;
  public final DaggerOwnerComponent.Builder builder;

  public LifecycleProviderFactory(DaggerOwnerComponent component, DaggerOwnerComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    // Of the three fields, only this one is read by get, so a later change to the builder's app
    // component is not seen.
    this.appComponent = DaggerOwnerComponent.Builder.getAppComponent(builder);
  }

  /**
   * The LifecycleProvider comes from the app component's getLifecycleProvider. A null result throws
   * NullPointerException.
   */
  @Override public LifecycleProvider get() {
    return Preconditions.<LifecycleProvider>checkNotNull(
        appComponent.getLifecycleProvider(),
        "Cannot return null from a non-@Nullable component method");
  }
}
