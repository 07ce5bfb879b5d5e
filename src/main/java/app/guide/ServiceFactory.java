package app.guide;

import app.di2.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the {@link kh.b_2} binding taken from the {@link AppComponent}.
 */
public class ServiceFactory implements Factory<kh.b_2> {

  public final GuideComponent component;
  public final GuideComponent.Builder builder;
  public final AppComponent delegate;

  public ServiceFactory(GuideComponent component, GuideComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    // Read once here, so later changes to the builder are not seen.
    this.delegate = GuideComponent.Builder.getAppComponent(builder);
  }

  @Override
  public kh.b_2 get() {
    kh.b_2 lifecycleProvider = delegate.getSchedulers();
    // A null from the app component fails here with an exception.
    Preconditions.checkNotNull(lifecycleProvider, "Cannot return null from a non-@Nullable component method");
    return lifecycleProvider;
  }
}
