/*
 * Supplies the LifecycleProvider for the PDF component. The AppComponent is read from the builder
 * once, in the constructor, so it must already be set; each get then calls it again and throws
 * NullPointerException on a null result.
 */
package pdf.inject;

import app.di2.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lifecycle.LifecycleProvider;

public class LifecycleProviderFactory implements Factory<LifecycleProvider> {


    public final AppComponent apiService;
    public final DaggerPdfComponent.DaggerPdfComponentBuilder builder;
    public final DaggerPdfComponent component;

    public LifecycleProviderFactory(DaggerPdfComponent component, DaggerPdfComponent.DaggerPdfComponentBuilder builder) {
        this.component=component;
        this.builder=builder;
        this.apiService=DaggerPdfComponent.DaggerPdfComponentBuilder.getAppComponent(this.builder);

    }

    @Override
    public LifecycleProvider get() {
        return Preconditions.checkNotNull(apiService.getLifecycleProvider(),
                "Cannot return null from a non-@Nullable component method");
    }

}
