/*
 * Turns the module's model binding into a Factory. Each get pulls a PdfModel from its provider,
 * passes it through providePdfModel and rejects a null result.
 */
package com.beltatro.android_m.vp.pdf;

import com.beltatro.android_m.model.PdfModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdfModule_ProvidePdfModelFactory implements Factory<PdfContract.Model> {
  private final PdfModule module;
  private final Provider<PdfModel> modelProvider;

  public PdfModule_ProvidePdfModelFactory(PdfModule module, Provider<PdfModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * In DaggerPdfComponent this factory sits behind DoubleCheck, so get runs once per component. A
   * null from the module throws NullPointerException rather than injecting null.
   */
  @Override
  public PdfContract.Model get() {  
    return Preconditions.checkNotNull(
        module.providePdfModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PdfContract.Model> create(PdfModule module, Provider<PdfModel> modelProvider) {
    return new PdfModule_ProvidePdfModelFactory(module, modelProvider);
  }
}
