/*
 * Builds ActivityComponent through its Builder. setDependencies must be called with a non-null
 * AppComponent before build, or build throws IllegalStateException naming the missing type. The
 * component itself keeps nothing from the builder.
 */
package app.presenter;

import app.di2.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Constructs a new Builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    public DaggerActivityComponent(Builder builder) {
    }

    public static final class Builder {
        /**
         * Null until setDependencies runs; build checks it.
         */
        public AppComponent appComponent;

        public Builder() {
        }

        /**
         * The module is declared but not used by the component; the argument is only checked for null.
         */
        @Deprecated
        public Builder setActivityModule(ActivityModule activityModule) {
            Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Rejects null at once through Preconditions, so a later build failure means this method
         * was never called.
         */
        public Builder setDependencies(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public ActivityComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerActivityComponent(this);
        }
    }
}
