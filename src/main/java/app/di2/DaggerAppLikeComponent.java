/*
 * Implements AppLikeComponent in three steps: a cached Application from AppModule, a cached
 * AppManager built from it, and a members injector that writes that AppManager into an AppLike.
 * The builder requires AppModule and throws IllegalStateException without it.
 */
package app.di2;

import android.app.Application;

import appmanager.AppManager;
import appmanager.AppManagerFactory;

import com.beltatro.android_m.core.AppLike;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.beltatro.android_m.core.AppLike_MembersInjector;

import javax.inject.Provider;

public final class DaggerAppLikeComponent implements AppLikeComponent {
  public Provider<Application> applicationProvider;

  public Provider<AppManager> appManagerProvider;

  public MembersInjector<AppLike> injector;

  public DaggerAppLikeComponent(AppLikeComponentBuilder builder) {
    initialize(builder);
  }

  public static AppLikeComponentBuilder builder() {
    return new AppLikeComponentBuilder();
  }

  private void initialize(final AppLikeComponentBuilder builder) {

    this.applicationProvider =
        DoubleCheck.provider(ApplicationFactory.create(builder.appModule));

    // AppManagerFactory receives applicationProvider, so that field must be assigned on the line
    // above.
    this.appManagerProvider = DoubleCheck.provider(AppManagerFactory.create(applicationProvider));

    this.injector = AppLike_MembersInjector.create(appManagerProvider);
  }

  @Override
  public void inject(AppLike appLike) {
    // Each call writes into the given AppLike, and calls on different objects share the one cached
    // AppManager from the DoubleCheck wrapper.
    injector.injectMembers(appLike);
  }

  public static final class AppLikeComponentBuilder {
    public AppModule appModule;

    public AppLikeComponentBuilder() {}

    public AppLikeComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppLikeComponent(this);
    }

    public AppLikeComponentBuilder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
