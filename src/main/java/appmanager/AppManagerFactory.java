/*
 * Dagger factory for AppManager. Each get() builds a new AppManager from the current Application
 * provider value, and create wraps that provider.
 */
package appmanager;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppManagerFactory implements Factory<AppManager> {
  public final Provider<Application> applicationProvider;

  public AppManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppManager get() {
    return new AppManager(applicationProvider.get());
  }

  public static Factory<AppManager> create(Provider<Application> applicationProvider) {
    return new AppManagerFactory(applicationProvider);
  }
}
