/*
 * Dagger factory that exposes the parent AppComponent's LifecycleProvider to the splash graph,
 * where SplashPresenter passes it to its observers. The AppComponent is taken from the builder
 * when the factory is built during initialize().
 */
package splash.di;

import app.di2.AppComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import lifecycle.LifecycleProvider;

/**
 * 提供LifecycleProvider实例
 */
public class LifecycleProviderFactory implements Factory<LifecycleProvider> {
    public final DaggerSplashComponent.Builder builder;
    public final AppComponent dependency;
    public final DaggerSplashComponent component;

    public LifecycleProviderFactory(DaggerSplashComponent component, DaggerSplashComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        // The builder must already hold an AppComponent; build() checks this before the component,
        // and so this factory, is created.
        this.dependency = DaggerSplashComponent.Builder.getAppComponent(builder);
    }

    @Override
    public LifecycleProvider get() {
        // Serves getLifecycleProvider() as the LifecycleProvider binding; a null result throws rather
        // than reaching the presenter.
        LifecycleProvider result = dependency.getLifecycleProvider();
        // checkNotNull throws a NullPointerException with this message on a null result.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable component method");
        return result;
    }
}
