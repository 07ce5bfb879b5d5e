/*
 * Dagger factory that supplies the AppComponent's lifecycle provider to the guide component; get()
 * asks the AppComponent afresh on each call.
 */
package app.guide;

import app.di2.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the {@link lifecycle.LifecycleProvider} binding taken from the {@link AppComponent}.
 */
public class LifecycleProviderFactory implements Factory<lifecycle.LifecycleProvider> {

  public final GuideComponent component;
  public final GuideComponent.Builder builder;
  public final AppComponent appComponent;

  public LifecycleProviderFactory(GuideComponent component, GuideComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    // The AppComponent is read from the builder once, here, so it must be set on the builder
    // before this factory is created.
    this.appComponent = GuideComponent.Builder.getAppComponent(builder);
  }

  @Override
  public lifecycle.LifecycleProvider get() {
    lifecycle.LifecycleProvider lifecycleProvider = appComponent.getLifecycleProvider();
    Preconditions.checkNotNull(lifecycleProvider, "Cannot return null from a non-@Nullable component method");
    return lifecycleProvider;
  }
}
