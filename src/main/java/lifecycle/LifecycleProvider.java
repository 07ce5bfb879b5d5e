package lifecycle;

import android.app.Application;

import app.rx.subscriber.ErrorHandlerFactory;

import config.AppSettings;

/**
 * The error handling that every subscriber of the app is built with: NetworkModule builds one from
 * the Application and the AppSettings, and each BaseObserver takes its ErrorHandlerFactory.
 */
public class LifecycleProvider {

    public final ErrorHandlerFactory handlerFactory;

    public LifecycleProvider(Builder builder) {
        this.handlerFactory = new ErrorHandlerFactory(builder.application, builder.settings);
    }

    public static Builder builder() {
        return new Builder();
    }

    public ErrorHandlerFactory getHandlerFactory() {
        return handlerFactory;
    }

    public static final class Builder {
        public Application application;
        public AppSettings settings;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setSettings(AppSettings settings) {
            this.settings = settings;
            return this;
        }

        public LifecycleProvider build() {
            return new LifecycleProvider(this);
        }
    }
}
