package privatemsg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.di2.AppComponent;
import lifecycle.LifecycleProvider;
import privatemsg.DaggerPrivateMsgComponent.Builder;

/**
 * Supplies LifecycleProvider from the AppComponent's getLifecycleProvider. The dependency is read once,
 * in the constructor.
 */
public class LifecycleProviderFactory implements Factory<LifecycleProvider> {
    public final DaggerPrivateMsgComponent component;
    public final Builder builder;
    public final AppComponent dependency;

    public LifecycleProviderFactory(DaggerPrivateMsgComponent privateMsgComponent, Builder builder) {
        component = privateMsgComponent;
        this.builder = builder;
        dependency = Builder.getAppComponent(builder);
    }

    @Override
    public LifecycleProvider get() {
        // A null from getLifecycleProvider throws NullPointerException with this message.
        return Preconditions.checkNotNull(dependency.getLifecycleProvider(), "Cannot return null from a non-@Nullable component method");
    }
}
