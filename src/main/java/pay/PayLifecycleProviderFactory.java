/*
 * Gives the PayPresenter factory a LifecycleProvider fetched from the AppComponent; the presenter
 * then hands it to each subscriber it creates.
 */
package pay;

import app.di2.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lifecycle.LifecycleProvider;

/**
 * Despite the getLifecycleProvider name, the result is used as the LifecycleProvider for the pay
 * subscribers.
 */
public class PayLifecycleProviderFactory implements Factory<LifecycleProvider> {

    public final DaggerPayComponent daggerPayComponent;
    public final DaggerPayComponent.Builder builder;
    public final AppComponent appComponent;

    public PayLifecycleProviderFactory(DaggerPayComponent daggerPayComponent,
                        DaggerPayComponent.Builder builder) {
        this.daggerPayComponent = daggerPayComponent;
        this.builder = builder;
        // Read once from the builder, which build has already checked for a non-null AppComponent.
        this.appComponent = DaggerPayComponent.Builder.getAppComponent(builder);
    }

    @Override
    public LifecycleProvider get() {
        // Asks the AppComponent on every get, because this factory is not wrapped in DoubleCheck;
        // a null result throws NullPointerException.
        return Preconditions.checkNotNull(
                appComponent.getLifecycleProvider(),
                "Cannot return null from a non-@Nullable component method"
        );
    }
}
