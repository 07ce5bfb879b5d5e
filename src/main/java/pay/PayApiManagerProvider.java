/*
 * Supplies the ApiManager to the pay graph by asking the AppComponent that was taken from the
 * builder at construction.
 */
package pay;

import app.api.ApiManager;

import app.di2.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public class PayApiManagerProvider implements Factory<ApiManager> {

    public final DaggerPayComponent daggerPayComponent;
    public final DaggerPayComponent.Builder builder;
    public final AppComponent appComponent;

    public PayApiManagerProvider(DaggerPayComponent daggerPayComponent,
                         DaggerPayComponent.Builder builder) {
        this.daggerPayComponent = daggerPayComponent;
        this.builder = builder;
        // The AppComponent is read once here, so changing it on the builder afterwards does not
        // affect this provider.
        this.appComponent = DaggerPayComponent.Builder.getAppComponent(builder);
    }

    @Override
    public ApiManager get() {
        // Nothing is cached, so each get asks the AppComponent again, and a null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                appComponent.getApiManager(),
                "Cannot return null from a non-@Nullable component method"
        );
    }
}
