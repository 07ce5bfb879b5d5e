package app.order.di;

import app.api.ApiManager;
import app.di2.AppComponent;
import og.d_2;
import og.i_2;

public class ServiceProvider implements d_2<ApiManager> {
  public final AppComponent dependency;
  public final DaggerOrderComponent component;
  public final DaggerOrderComponent.Builder builder;

    /**
     * The AppComponent is captured once from the builder, so later changes to the builder are not
     * seen.
     */
    public ServiceProvider(DaggerOrderComponent component, DaggerOrderComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    dependency = DaggerOrderComponent.Builder.appComponent(this.builder);
  }

  @Override
  public ApiManager get() {
    // getDataManager() is asked on every call; nothing is cached between calls.
    return i_2.a(
        dependency.getDataManager(),
        "Cannot return null from a non-@Nullable component method");
  }
}
