/*
 * Dagger provider that fetches ApiManager from the AppComponent held by the login component's
 * Builder. The AppComponent is read once, in the constructor, and nothing is cached here, so each
 * get() asks the AppComponent again.
 */
package app.login.di;

import app.api.ApiManager;
import app.di2.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public class ApiManagerFactory implements Factory<ApiManager> {

    public final DaggerLoginComponent component;

    public final DaggerLoginComponent.Builder builder;

    public final AppComponent appComponent;

    public ApiManagerFactory(DaggerLoginComponent component, DaggerLoginComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        // The Builder must already carry a non-null AppComponent; Builder.build() checks this
        // before this constructor can run.
        this.appComponent = DaggerLoginComponent.Builder.getAppComponent(builder);
    }

    @Override
    public ApiManager get() {
        ApiManager result;
        result = appComponent.getApiManager();

        // A null ApiManager from the AppComponent fails fast here instead of reaching the
        // presenter.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component " +
                "method");

        return result;
    }
}
