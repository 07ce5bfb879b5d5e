package attention;

import app.api.ApiManager;
import app.di2.AppComponent;

public class ComponentModelProvider implements dagger.internal.Factory<ApiManager> {

    public final ComponentHolder.Builder builder;
    public final AppComponent appComponent;
    public final ComponentHolder component;

    /**
     * appComponent is read from the builder once, here, so later changes to the builder are not
     * seen.
     */
    public ComponentModelProvider(ComponentHolder component, ComponentHolder.Builder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = ComponentHolder.Builder.appComponentOf(builder);
    }

    /**
     * The ApiManager comes from AppComponent.getDataManager on every call.
     */
    @Override
    public ApiManager get() {
        ApiManager apiManager = appComponent.getDataManager();
        dagger.internal.Preconditions.checkNotNull(apiManager, "Cannot return null from a non-@Nullable component method");
        return apiManager;
    }
}
