/*
 * Reads the AppComponent from the builder once, at construction, and on each get returns that
 * component's LifecycleProvider, failing with NullPointerException if it returns null.
 */
package solnenor;

import app.di2.AppComponent;
import lifecycle.LifecycleProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes AppComponent.getLifecycleProvider as the LifecycleProvider provider. Nothing is cached, so each get
 * asks the AppComponent again.
 */
public class LifecycleProviderFactory implements Factory<LifecycleProvider> {

        public final DaggerSolneNorNumberComponent module;
        public final DaggerSolneNorNumberComponent.Builder builder;
        public final AppComponent component;

        public LifecycleProviderFactory(DaggerSolneNorNumberComponent module, DaggerSolneNorNumberComponent.Builder builder) {
            this.module = module;
            this.builder = builder;
            // Captured immediately, so the builder must already hold its AppComponent; the
            // component only creates this factory after build() has checked that.
            this.component = builder.getAppComponent(builder);
        }

        @Override
        public LifecycleProvider get() {
            LifecycleProvider result = component.getLifecycleProvider();
            Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
            return result;
        }

    }
