/*
 * Builds GetValidatePresenter objects from three providers. Each get pulls a model, a view and a
 * lifecycle provider, passes them to the constructor, then runs the members injector over the new
 * object. The component passes a no-op injector and wraps this factory in DoubleCheck, so get is
 * reached once per component.
 */
package com.beltatro.android_m.widget.validateviw;

import com.beltatro.android_m.vp.user.UserContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

public final class GetValidatePresenter_Factory implements Factory<GetValidatePresenter> {
  public final MembersInjector<GetValidatePresenter> getValidatePresenterMembersInjector;

  public final Provider<UserContract.UserService> modelProvider;

  public final Provider<GetValidateContract.View> viewProvider;

  /**
   * Supplies the LifecycleProvider that the presenter stores as its error handler.
   */
  public final Provider<LifecycleProvider> handlerProvider;

  public GetValidatePresenter_Factory(
      MembersInjector<GetValidatePresenter> getValidatePresenterMembersInjector,
      Provider<UserContract.UserService> modelProvider,
      Provider<GetValidateContract.View> viewProvider,
      Provider<LifecycleProvider> handlerProvider) {
    this.getValidatePresenterMembersInjector = getValidatePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public GetValidatePresenter get() {
    // injectMembers runs on the finished object and returns that same instance.
    return MembersInjectors.injectMembers(
        getValidatePresenterMembersInjector,
        new GetValidatePresenter(
            modelProvider.get(), viewProvider.get(), handlerProvider.get()));
  }

  public static Factory<GetValidatePresenter> create(
      MembersInjector<GetValidatePresenter> getValidatePresenterMembersInjector,
      Provider<UserContract.UserService> modelProvider,
      Provider<GetValidateContract.View> viewProvider,
      Provider<LifecycleProvider> handlerProvider) {
    return new GetValidatePresenter_Factory(
        getValidatePresenterMembersInjector, modelProvider, viewProvider, handlerProvider);
  }
}
