/*
 * Factory that supplies ApiManager from the AppComponent taken from the Builder at construction.
 * Each get asks the AppComponent again, and a null result is rejected.
 */
package privatemsg;

import app.api.ApiManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.di2.AppComponent;
import privatemsg.DaggerPrivateMsgComponent.Builder;

public class MsgServiceProvider implements Factory<ApiManager> {
    public final DaggerPrivateMsgComponent component;
    public final Builder builder;
    public final AppComponent dependency;

    public MsgServiceProvider(DaggerPrivateMsgComponent privateMsgComponent, Builder builder) {
        component = privateMsgComponent;
        this.builder = builder;
        // The Builder must already hold its AppComponent; a null here only fails later, in get.
        dependency = Builder.getAppComponent(builder);
    }

    @Override
    public ApiManager get() {
        // A null from getApiManager throws NullPointerException with this message.
        return Preconditions.checkNotNull(dependency.getApiManager(), "Cannot return null from a non-@Nullable component method");
    }
}
