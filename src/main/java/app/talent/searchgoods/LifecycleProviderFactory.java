/*
 * Supplies the lifecycle provider for the search goods component by asking the app component held
 * by the builder, and fails fast if that returns null.
 */
package app.talent.searchgoods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.di2.AppComponent;
import lifecycle.LifecycleProvider;

public class LifecycleProviderFactory implements Factory<LifecycleProvider> {

  public final SearchGoodsComponent component;
  public final SearchGoodsComponent.Builder builder;
  public final AppComponent appComponent;

  public LifecycleProviderFactory(
      SearchGoodsComponent component,
      SearchGoodsComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    // The app component is read once here, so it must be set on the builder before this factory is
    // built; build() checks this before creating the component.
    this.appComponent = SearchGoodsComponent.Builder.getDependencyModule(this.builder);
  }

  @Override
  public LifecycleProvider get() {
    LifecycleProvider lifecycleProvider =
        appComponent.getLifecycleProvider();

    Preconditions.checkNotNull(lifecycleProvider, "Cannot return null from a non-@Nullable component method");
    return lifecycleProvider;
  }
}
