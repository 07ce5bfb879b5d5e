/*
 * Supplies the ApiManager for the PDF component from the AppComponent read off the builder at
 * construction. Each get asks the AppComponent again and throws NullPointerException when it
 * returns null; the component feeds this provider to the download presenter factory.
 */
package pdf.inject;

import app.api.ApiManager;
import app.di2.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public class ServiceProvider implements Factory<ApiManager> {


    public final AppComponent apiService;
    public final DaggerPdfComponent.DaggerPdfComponentBuilder builder;
    public final DaggerPdfComponent component;

    public ServiceProvider(DaggerPdfComponent component, DaggerPdfComponent.DaggerPdfComponentBuilder builder) {
        this.component=component;
        this.builder=builder;
        this.apiService=DaggerPdfComponent.DaggerPdfComponentBuilder.getAppComponent(this.builder);

    }

    @Override
    public ApiManager get() {
        return Preconditions.checkNotNull(apiService.getApiManager(),
                "Cannot return null from a non-@Nullable component method");
    }

}
