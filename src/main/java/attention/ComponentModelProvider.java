package attention;

import app.api.ApiManager;
import app.di2.AppComponent;

public class ComponentModelProvider implements dagger.internal.Factory<ApiManager> {

    public final ComponentHolder.Holder holder;
    public final AppComponent appComponent;
    public final ComponentHolder component;

    /**
     * appComponent is read from the holder once, here, so later changes to the holder are not
     * seen.
     */
    public ComponentModelProvider(ComponentHolder component, ComponentHolder.Holder holder) {
        this.component = component;
        this.holder = holder;
        this.appComponent = ComponentHolder.Holder.appComponentOf(holder);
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
