/*
 * Fills PdfPresenter's error-handler field from a provider, either through an injector instance or
 * through the static helper.
 */
package com.beltatro.android_m.vp.pdf;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PdfPresenter_MembersInjector implements MembersInjector<PdfPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PdfPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PdfPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PdfPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PdfPresenter instance) {
    // The instance method rejects null with an explicit message. The static helper has no check
    // and fails with a plain NullPointerException on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Pulls from the provider on every call; in DaggerPdfComponent that provider asks the
    // AppComponent each time.
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMErrorHandler(PdfPresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }
}
