/*
 * Adapts the app component's cache-holder getter into a Provider for the presenter factories in
 * DaggerTalentComponent. The app component is taken from the builder once, here in the
 * constructor.
 */
package app.talent;

import app.injection.CacheServiceHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CacheServiceHolder that the app component exposes as getCacheServiceHolder. Every get()
 * asks the app component again.
 */
public class CacheServiceHolderFactory implements Factory<CacheServiceHolder> {
  public final DaggerTalentComponent component;

  public final DaggerTalentComponent.TalentComponentBuilder builder;

  public final app.di2.AppComponent appComponent;

  public CacheServiceHolderFactory(
      DaggerTalentComponent component,
      DaggerTalentComponent.TalentComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = DaggerTalentComponent.TalentComponentBuilder.getAppComponent(builder);
  }

  @Override
  public CacheServiceHolder get() {
    CacheServiceHolder provided = appComponent.getCacheServiceHolder();
    // A null from the app component stops here with a NullPointerException instead of reaching a
    // presenter.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }
}
