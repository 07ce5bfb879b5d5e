/*
 * Supplies the component's ApiManager by forwarding each request to the app component that the
 * builder holds. Each get() asks the app component again, so whether instances repeat depends on
 * the app component.
 */
package owner;

import app.api.ApiManager;
import app.di2.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the app component's ApiManager to this component. A null from it throws
 * NullPointerException.
 */
public class ApiManagerProvider implements Factory<ApiManager> {
  public final DaggerOwnerComponent component;
  public final AppComponent appComponent;
  public final DaggerOwnerComponent.Builder builder;

  public ApiManagerProvider(DaggerOwnerComponent component, DaggerOwnerComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    // The app component is read once, here. Builder.build() rejects a builder without one, so a
    // component made through build() always has it.
    this.appComponent = DaggerOwnerComponent.Builder.getAppComponent(builder);
  }

  @Override public ApiManager get() {
    return Preconditions.<ApiManager>checkNotNull(
        appComponent.getApiManager(),
        "Cannot return null from a non-@Nullable component method");
  }
}
