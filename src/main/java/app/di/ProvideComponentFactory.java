/*
 * Dagger factory that returns the AppManager given to NetworkModule's constructor.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import appmanager.AppManager;

public final class ProvideComponentFactory implements Factory<AppManager> {
    public final NetworkModule module;

    public ProvideComponentFactory(NetworkModule module) {
        this.module = module;
    }

    public static Factory<AppManager> create(NetworkModule module) {
        return new ProvideComponentFactory(module);
    }

    @Override
    public AppManager get() {
        AppManager result = module.provideComponent();
        // A null passed to the NetworkModule constructor is only detected here, when the binding
        // is first requested.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
