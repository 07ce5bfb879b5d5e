/*
 * A Dagger factory that returns whatever AppModule.providePushManager gives, which is
 * PushManager.getInstance(). It throws a NullPointerException with a fixed message if that is
 * null.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import push.PushManager;

public final class PushManagerFactory implements Factory<PushManager> {
  public final AppModule module;

  public PushManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PushManager get() {
    return Preconditions.checkNotNull(
        module.providePushManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushManager> create(AppModule module) {
    return new PushManagerFactory(module);
  }
}
