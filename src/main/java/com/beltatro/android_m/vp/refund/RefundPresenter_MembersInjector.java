/*
 * Fills RefundPresenter's commonModel field from a provider once the presenter exists.
 * injectMembers rejects a null instance with NullPointerException, while injectCommonModel makes
 * the same assignment without that check.
 */
package com.beltatro.android_m.vp.refund;

import com.beltatro.android_m.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundPresenter_MembersInjector implements MembersInjector<RefundPresenter> {
  private final Provider<CommonModel> commonModelProvider;

  public RefundPresenter_MembersInjector(Provider<CommonModel> commonModelProvider) {  
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<RefundPresenter> create(
      Provider<CommonModel> commonModelProvider) {  
    return new RefundPresenter_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(RefundPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether presenters share one CommonModel depends on
    // the provider's scope.
    instance.commonModel = commonModelProvider.get();
  }

  public static void injectCommonModel(
      RefundPresenter instance, Provider<CommonModel> commonModelProvider) {  
    instance.commonModel = commonModelProvider.get();
  }
}
