package attention;

public final class AttentionModule_ProvideViewFactory implements og.d_2<AttentionContract.AttentionView> {
  public final AttentionModule module;

  public AttentionModule_ProvideViewFactory(AttentionModule module) {

    this.module = module;
  }

  /**
   * Returns whatever view the module was built with. Every call yields that same instance.
   */
  @Override
  public AttentionContract.AttentionView get() {
    AttentionContract.AttentionView provided = module.provideView();
    og.i_2.a(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static og.d_2<AttentionContract.AttentionView> create(AttentionModule module) {
      return new AttentionModule_ProvideViewFactory(module);
  }
}
