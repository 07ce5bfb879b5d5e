/*
 * Supplies the app-wide ApiManager to the guide component by delegating to the AppComponent that
 * the guide builder carries.
 */
package app.guide;

import app.api.ApiManager;
import app.di2.AppComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public class ApiManagerProvider implements Factory<ApiManager> {

    public final GuideComponent component;
    public final GuideComponent.Builder builder;
    public final AppComponent appComponent;

    public ApiManagerProvider(GuideComponent component, GuideComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        // The AppComponent is read from the builder once, here, and reused by every get().
        this.appComponent = GuideComponent.Builder.getAppComponent(builder);
    }

    @Override
    public ApiManager get() {
        ApiManager instance = appComponent.getApiManager();
        // A null from getApiManager raises a NullPointerException with this message instead of
        // being returned.
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
        return instance;
    }

}
