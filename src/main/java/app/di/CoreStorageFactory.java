/*
 * Supplies Preferences by calling CoreModule.provideStorage on each get(), and keeps nothing in
 * this class. A null result throws NullPointerException with the fixed message.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.prefs.Preferences;

public final class CoreStorageFactory implements Factory<Preferences> {
  public final CoreModule module;

  public CoreStorageFactory(CoreModule module) {
    this.module = module;
  }

  @Override public Preferences get() {
    return Preconditions.checkNotNull(module.provideStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preferences> create(CoreModule module) {
    return new CoreStorageFactory(module);
  }
}
