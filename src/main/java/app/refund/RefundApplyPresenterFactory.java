/*
 * Creates a RefundApplyPresenter on each get. It pulls the model, view and lifecycle provider from
 * their providers, calls the constructor, then passes the new instance through the members
 * injector, which sets imageUploader. create only wraps the four arguments. RefundComponent wraps
 * the result in DoubleCheck, so get runs once per component.
 */
package app.refund;

import lifecycle.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RefundApplyPresenterFactory implements Factory<RefundApplyPresenter> {
  public final MembersInjector<RefundApplyPresenter> membersInjector;

  public final Provider<RefundContract.RefundModel> modelProvider;

  public final Provider<RefundContract.RefundView> viewProvider;

  public final Provider<LifecycleProvider> rxManagerProvider;

  public RefundApplyPresenterFactory(MembersInjector<RefundApplyPresenter> membersInjector,
      Provider<RefundContract.RefundModel> modelProvider,
      Provider<RefundContract.RefundView> viewProvider,
      Provider<LifecycleProvider> rxManagerProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxManagerProvider = rxManagerProvider;
  }

  @Override
  public RefundApplyPresenter get() {
    // Member injection runs after construction, so imageUploader is still null inside the
    // constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RefundApplyPresenter(
            modelProvider.get(), viewProvider.get(), rxManagerProvider.get()));
  }

  public static Factory<RefundApplyPresenter> create(
      MembersInjector<RefundApplyPresenter> membersInjector,
      Provider<RefundContract.RefundModel> modelProvider,
      Provider<RefundContract.RefundView> viewProvider,
      Provider<LifecycleProvider> rxManagerProvider) {
    return new RefundApplyPresenterFactory(membersInjector, modelProvider, viewProvider, rxManagerProvider);
  }
}
