package attention;

import app.api.ApiManager;
import app.di2.AppComponent;

public class ApiManagerProvider implements dagger.internal.Factory<ApiManager> {

    public final DaggerAttentionComponent.Builder builder;
    public final AppComponent appComponent;
    public final DaggerAttentionComponent component;

    /**
     * appComponent is read from the builder once, here, so later changes to the builder are not
     * seen.
     */
    public ApiManagerProvider(DaggerAttentionComponent component, DaggerAttentionComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = DaggerAttentionComponent.Builder.appComponentOf(builder);
    }

    /**
     * The ApiManager comes from AppComponent.getApiManager on every call.
     */
    @Override
    public ApiManager get() {
        ApiManager apiManager = appComponent.getApiManager();
        dagger.internal.Preconditions.checkNotNull(apiManager, "Cannot return null from a non-@Nullable component method");
        return apiManager;
    }
}
