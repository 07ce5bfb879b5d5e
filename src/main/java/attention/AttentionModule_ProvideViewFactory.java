/*
 * Adapts AttentionModule.provideView to Dagger's Factory interface. Each get returns the view
 * stored in the module, and a null view fails with a NullPointerException.
 */
package attention;

public final class AttentionModule_ProvideViewFactory implements dagger.internal.Factory<AttentionContract.AttentionView> {
  public final AttentionModule module;

  public AttentionModule_ProvideViewFactory(AttentionModule module) {

    this.module = module;
  }

  @Override
  public AttentionContract.AttentionView get() {
    AttentionContract.AttentionView provided = module.provideView();
    dagger.internal.Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static dagger.internal.Factory<AttentionContract.AttentionView> create(AttentionModule module) {
      return new AttentionModule_ProvideViewFactory(module);
  }
}
