/*
 * Sets RefundApplyPresenter's imageUploader field from a MainPresenter provider after the
 * presenter is constructed. injectMembers rejects a null instance with NullPointerException, while
 * the static injectImageUploader writes the field without that check.
 */
package app.refund;

import app.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundApplyPresenterMembersInjector implements MembersInjector<RefundApplyPresenter> {
  public final Provider<MainPresenter> imageUploaderProvider;

  public RefundApplyPresenterMembersInjector(Provider<MainPresenter> imageUploaderProvider) {
    this.imageUploaderProvider = imageUploaderProvider;
  }

  @Override
  public void injectMembers(RefundApplyPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again. RefundComponent passes a DoubleCheck provider, so the
    // same MainPresenter comes back.
    instance.imageUploader = imageUploaderProvider.get();
  }

  public static MembersInjector<RefundApplyPresenter> create(
      Provider<MainPresenter> imageUploaderProvider) {
    return new RefundApplyPresenterMembersInjector(imageUploaderProvider);
  }

  public static void injectImageUploader(
      RefundApplyPresenter instance, Provider<MainPresenter> imageUploaderProvider) {
    instance.imageUploader = imageUploaderProvider.get();
  }
}
