package owner;

import og.d_2;
import og.i_2;

public final class ViewProviderFactory implements d_2<OwnerContract.OwnerView> {
  public final ActivityPresenterModule module;

  public ViewProviderFactory(ActivityPresenterModule module) {
    this.module = module;
  }

  /**
   * Each get returns the view the module holds at that moment; the factory keeps no copy.
   */
  @Override public OwnerContract.OwnerView get() {
    OwnerContract.OwnerView view = module.provideView();
    i_2.a(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  public static d_2<OwnerContract.OwnerView> create(ActivityPresenterModule module) {
    return new ViewProviderFactory(module);
  }
}
