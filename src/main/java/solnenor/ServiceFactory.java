/*
 * Reads the AppComponent from the builder once, at construction, then on each get returns its
 * ApiManager. A null result is rejected with NullPointerException, so GroupCarPresenter never
 * receives a missing API manager.
 */
package solnenor;

import app.api.ApiManager;
import app.di2.AppComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes AppComponent.getApiManager as a provider. Nothing is cached, so each get asks the
 * AppComponent again.
 */
public class ServiceFactory implements Factory<ApiManager> {

        public final DaggerSolneNorNumberComponent module;
        public final DaggerSolneNorNumberComponent.Builder builder;
        public final AppComponent component;

        public ServiceFactory(DaggerSolneNorNumberComponent module, DaggerSolneNorNumberComponent.Builder builder) {
            this.module = module;
            this.builder = builder;
            // Captured here, so the builder must already hold the AppComponent; build() guarantees
            // that before this factory exists.
            this.component = builder.getAppComponent(builder);
        }

        @Override
        public ApiManager get() {
            ApiManager result = component.getApiManager();
            Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
            return result;
        }

    }
