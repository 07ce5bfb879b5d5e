/*
 * Exposes the AppComponent's Application as an unmemoized Factory, so each get asks the
 * AppComponent again; UserComponent passes it to the IntegralPresenter factory.
 */
package app.di.user;

import android.app.Application;

import app.di2.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public class ApplicationProvider implements Factory<Application> {
    public final UserComponent component;

    public final AppComponent appComponent;

    public final UserComponent.UserComponentBuilder builder;

    public ApplicationProvider(UserComponent component, UserComponent.UserComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        // Captured from the builder once, at construction.
        this.appComponent = UserComponent.UserComponentBuilder.getAppComponent(builder);
    }

    @Override
    public Application get() {
        Application application = appComponent.getApplication();
        // A null from getApplication throws NullPointerException with this message.
        Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
        return application;
    }
}
