package app.di;

import og.d_2;
import og.i_2;

import appmanager.AppManager;

/**
 * Supplies the AppManager that NetworkModule was constructed with.
 */
public final class ProvideComponentFactory implements d_2<AppManager> {
    public final NetworkModule module;

    public ProvideComponentFactory(NetworkModule module) {
        this.module = module;
    }

    public static d_2<AppManager> create(NetworkModule module) {
        return new ProvideComponentFactory(module);
    }

    @Override
    public AppManager get() {
        AppManager result = module.provideComponent();
        i_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
