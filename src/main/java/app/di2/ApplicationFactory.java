/*
 * A Dagger factory that asks AppModule for its Application on every get(). It fails with a
 * NullPointerException if that is null, and the components wrap it in DoubleCheck to cache the
 * result.
 */
package app.di2;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
  public final AppModule module;

  public ApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(AppModule module) {
    return new ApplicationFactory(module);
  }
}
