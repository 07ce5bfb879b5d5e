/*
 * Adapts AppComponent's LifecycleProvider into a Dagger Factory. DaggerPaymentComponent assigns it
 * to lifecycleProvider and passes it to PaymentPresenter_Factory together with the model and view.
 * Nothing is cached, so each get calls AppComponent again.
 */
package app.payment.di;

import app.di2.AppComponent;

import lifecycle.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LifecycleProvider from AppComponent's getLifecycleProvider. It is wired in as modelProvider
 * and passed to PaymentPresenter_Factory.
 */
public class PaymentLifecycleProviderFactory implements Factory<LifecycleProvider> {
    public final DaggerPaymentComponent daggerComponent;
    public final DaggerPaymentComponent.Builder builder;
    public final AppComponent dependencyComponent;

    public PaymentLifecycleProviderFactory(DaggerPaymentComponent daggerComponent,
                             DaggerPaymentComponent.Builder builder) {
        this.daggerComponent = daggerComponent;
        this.builder = builder;
        // The builder must already hold the AppComponent; otherwise this field stays null and get
        // fails with a NullPointerException.
        this.dependencyComponent =
                DaggerPaymentComponent.Builder.getDependencyComponent(builder);
    }

    @Override
    public LifecycleProvider get() {
        LifecycleProvider schedulerHolder = dependencyComponent.getLifecycleProvider();
        // A null from AppComponent is turned into a NullPointerException with this message instead
        // of being handed to the presenter.
        Preconditions.checkNotNull(schedulerHolder,
                "Cannot return null from a non-@Nullable component method");
        return schedulerHolder;
    }
}
