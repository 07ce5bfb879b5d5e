/*
 * Adapts the app component's getLifecycleProvider into a Provider that PresenterFactory reads once
 * for each InvitationPresenter it builds. The app component is taken from the builder in the
 * constructor.
 */
package app.talent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lifecycle.LifecycleProvider;

/**
 * Supplies the LifecycleProvider that the app component exposes as getLifecycleProvider. Every get() asks
 * the app component again.
 */
public class LifecycleProviderFactory implements Factory<LifecycleProvider> {
  public final DaggerTalentComponent component;

  public final DaggerTalentComponent.TalentComponentBuilder builder;

  public final app.di2.AppComponent appComponent;

  public LifecycleProviderFactory(
      DaggerTalentComponent component,
      DaggerTalentComponent.TalentComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.appComponent = DaggerTalentComponent.TalentComponentBuilder.getAppComponent(builder);
  }

  @Override
  public LifecycleProvider get() {
    LifecycleProvider provided = appComponent.getLifecycleProvider();
    // A null result fails here with a NullPointerException rather than being passed into the
    // presenter's constructor.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
    return provided;
  }
}
