/*
 * Creates a PdfPresenter from model and view providers, then runs the members injector on it so
 * mErrorHandler is filled before the presenter is returned. Each get builds a new presenter;
 * sharing comes only from the DoubleCheck wrapper in DaggerPdfComponent.
 */
package com.beltatro.android_m.vp.pdf;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PdfPresenter_Factory implements Factory<PdfPresenter> {
  private final MembersInjector<PdfPresenter> pdfPresenterMembersInjector;
  private final Provider<PdfContract.Model> modelProvider;
  private final Provider<PdfContract.View> rootViewProvider;

  public PdfPresenter_Factory(
      MembersInjector<PdfPresenter> pdfPresenterMembersInjector,
      Provider<PdfContract.Model> modelProvider,
      Provider<PdfContract.View> rootViewProvider) {
    this.pdfPresenterMembersInjector = pdfPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PdfPresenter get() {  
    // The model is fetched before the view, and injection happens only after the constructor
    // returns. The constructor therefore cannot rely on mErrorHandler.
    return MembersInjectors.injectMembers(pdfPresenterMembersInjector, new PdfPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<PdfPresenter> create(
      MembersInjector<PdfPresenter> pdfPresenterMembersInjector,
      Provider<PdfContract.Model> modelProvider,
      Provider<PdfContract.View> rootViewProvider) {
    return new PdfPresenter_Factory(pdfPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
