/*
 * Supplies the CacheServiceHolder for the PDF component. The AppComponent is read off the builder
 * once, at construction; each get asks it again and throws NullPointerException when it returns
 * null.
 */
package pdf.inject;

import app.di2.AppComponent;
import app.injection.CacheServiceHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public class CacheProvider implements Factory<CacheServiceHolder> {

    public final AppComponent apiService;
    public final DaggerPdfComponent.DaggerPdfComponentBuilder builder;
    public final DaggerPdfComponent component;

    public CacheProvider(DaggerPdfComponent component, DaggerPdfComponent.DaggerPdfComponentBuilder builder) {
        this.component=component;
        this.builder=builder;
        this.apiService=DaggerPdfComponent.DaggerPdfComponentBuilder.getAppComponent(this.builder);
    }

    @Override
    public CacheServiceHolder get() {
        return Preconditions.checkNotNull(apiService.getCacheServiceHolder(),
                "Cannot return null from a non-@Nullable component method");
    }
}
