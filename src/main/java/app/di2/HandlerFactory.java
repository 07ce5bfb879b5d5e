/*
 * A Dagger factory that returns AppModule's handler field on every get(), so repeated calls return
 * one Handler object. A null field fails with a NullPointerException.
 */
package app.di2;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandlerFactory implements Factory<Handler> {
  public final AppModule module;

  public HandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return Preconditions.checkNotNull(
        module.provideHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Handler> create(AppModule module) {
    return new HandlerFactory(module);
  }
}
