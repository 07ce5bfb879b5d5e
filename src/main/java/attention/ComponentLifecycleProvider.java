package attention;

import app.di2.AppComponent;

public class ComponentLifecycleProvider implements dagger.internal.Factory<lifecycle.LifecycleProvider> {

    public final ComponentHolder.Holder holder;
    public final AppComponent appComponent;
    public final ComponentHolder component;

    public ComponentLifecycleProvider(ComponentHolder component, ComponentHolder.Holder holder) {
        this.component = component;
        this.holder = holder;
        this.appComponent = ComponentHolder.Holder.appComponentOf(holder);
    }

    /**
     * The object injected as the presenter's lifecycleProvider comes from
     * AppComponent.getLifecycleProvider on every call.
     */
    @Override
    public lifecycle.LifecycleProvider get() {
        lifecycle.LifecycleProvider lifecycleProvider = appComponent.getLifecycleProvider();
        dagger.internal.Preconditions.checkNotNull(lifecycleProvider, "Cannot return null from a non-@Nullable component method");
        return lifecycleProvider;
    }
}
