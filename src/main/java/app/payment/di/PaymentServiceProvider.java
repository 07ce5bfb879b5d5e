/*
 * Adapts AppComponent's ApiManager into a Dagger Factory. DaggerPaymentComponent stores it in
 * serviceProvider and uses it to build GroupCarPresenter. Each get calls AppComponent afresh.
 */
package app.payment.di;

import app.api.ApiManager;
import app.di2.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ApiManager returned by AppComponent's getApiManager. The dependency component is
 * read from the builder once, at construction.
 */
public class PaymentServiceProvider implements Factory<ApiManager> {
    public final DaggerPaymentComponent daggerComponent;
    public final DaggerPaymentComponent.Builder builder;
    public final AppComponent dependencyComponent;

    public PaymentServiceProvider(DaggerPaymentComponent daggerComponent,
                          DaggerPaymentComponent.Builder builder) {
        this.daggerComponent = daggerComponent;
        this.builder = builder;
        // This is captured once, so later changes to the builder do not affect this factory.
        this.dependencyComponent =
                DaggerPaymentComponent.Builder.getDependencyComponent(builder);
    }


    @Override
    public ApiManager get() {
        ApiManager apiManager = dependencyComponent.getApiManager();
        // A null from AppComponent fails here with a NullPointerException carrying this message.
        Preconditions.checkNotNull(apiManager,
                "Cannot return null from a non-@Nullable component method");
        return apiManager;
    }
}
