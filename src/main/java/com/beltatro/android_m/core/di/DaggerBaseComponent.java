/*
 * Builds a small component whose only job is injecting an AppLike. It memoizes the Application
 * from AppModule and an AppManager created from that Application. It memoizes its own providers,
 * apart from those in DaggerAppComponent. Only AppModule is required, and build() throws
 * IllegalStateException without it.
 */
package com.beltatro.android_m.core.di;

import android.app.Application;

import com.beltatro.android_m.core.AppLike;
import com.beltatro.android_m.core.AppLike_MembersInjector;
import com.beltatro.commonlibrary.core.AppManager;
import com.beltatro.commonlibrary.core.AppManager_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBaseComponent implements BaseComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<AppLike> appLikeMembersInjector;

  private DaggerBaseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    this.appManagerProvider =
        DoubleCheck.provider(AppManager_Factory.create(provideApplicationProvider));
    // The injector captures appManagerProvider as assigned above, so this line must stay after it.
    this.appLikeMembersInjector = AppLike_MembersInjector.create(appManagerProvider);
  }

  @Override
  public void inject(AppLike appLike) {
    appLikeMembersInjector.injectMembers(appLike);
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public BaseComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaseComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null immediately with a NullPointerException instead of deferring the failure to
      // build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
