/*
 * Provides the view held by TalentModule on each get(). DaggerTalentComponent caches the first
 * result with DoubleCheck, and a module built with a null view fails at the null check.
 */
package app.talent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalentViewFactory implements Factory<TalentContract.TalentView> {
  public final TalentModule module;

  public TalentViewFactory(TalentModule module) {
    this.module = module;
  }

  @Override
  public TalentContract.TalentView get() {
    TalentContract.TalentView provided = module.provideView();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<TalentContract.TalentView> create(TalentModule module) {
    return new TalentViewFactory(module);
  }
}
