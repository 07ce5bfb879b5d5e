/*
 * Wraps the module's view binding as a Factory that returns the view given to PdfModule, throwing
 * NullPointerException if that view was null.
 */
package com.beltatro.android_m.vp.pdf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdfModule_ProvidePdfViewFactory implements Factory<PdfContract.View> {
  /**
   * Holds the module whose stored view every get returns, so all gets yield the same view.
   */
  private final PdfModule module;

  public PdfModule_ProvidePdfViewFactory(PdfModule module) {
    this.module = module;
  }

  @Override
  public PdfContract.View get() {  
    return Preconditions.checkNotNull(
        module.providePdfView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PdfContract.View> create(PdfModule module) {
    return new PdfModule_ProvidePdfViewFactory(module);
  }
}
