package privatemsg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.di2.AppComponent;
import app.injection.CacheServiceHolder;
import privatemsg.DaggerPrivateMsgComponent.Builder;

/**
 * Supplies CacheServiceHolder from the AppComponent's getCacheServiceHolder. The dependency is read once,
 * in the constructor.
 */
public class CommonServiceProvider implements Factory<CacheServiceHolder> {
    public final DaggerPrivateMsgComponent component;
    public final Builder builder;
    public final AppComponent dependency;

    public CommonServiceProvider(DaggerPrivateMsgComponent privateMsgComponent, Builder builder) {
        component = privateMsgComponent;
        this.builder = builder;
        dependency = Builder.getAppComponent(builder);
    }

    @Override
    public CacheServiceHolder get() {
        // A null from getCacheServiceHolder throws NullPointerException with this message.
        return Preconditions.checkNotNull(dependency.getCacheServiceHolder(), "Cannot return null from a non-@Nullable component method");
    }
}
