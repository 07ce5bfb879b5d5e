/*
 * Dagger factory that exposes the parent AppComponent's ApiManager to the splash graph, where it
 * feeds the MainPresenter factory. The AppComponent is read from the builder once, when this
 * factory is constructed.
 */
package splash.di;

import app.api.ApiManager;
import app.di2.AppComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 提供ApiManager实例
 */
public class ApiManagerFactory implements Factory<ApiManager> {
    public final DaggerSplashComponent.Builder builder;
    public final AppComponent dependency;
    public final DaggerSplashComponent component;

    public ApiManagerFactory(DaggerSplashComponent component, DaggerSplashComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        this.dependency = DaggerSplashComponent.Builder.getAppComponent(builder);
    }

    @Override
    public ApiManager get() {
        ApiManager result = dependency.getApiManager();
        // A null from the app component fails here with a NullPointerException carrying this
        // message, instead of reaching MainPresenter.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable component method");
        return result;
    }
}
