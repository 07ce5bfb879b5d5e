/*
 * Supplies PdfModel objects. get() asks both providers for their current value, constructs a fresh
 * PdfModel with them and runs the members injector on it before returning. The factory holds no
 * other state.
 */
package com.beltatro.android_m.model;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PdfModel_Factory implements Factory<PdfModel> {
  private final MembersInjector<PdfModel> pdfModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public PdfModel_Factory(
      MembersInjector<PdfModel> pdfModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.pdfModelMembersInjector = pdfModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  /**
   * Nothing is cached, so repeated calls yield separate PdfModel objects.
   */
  @Override
  public PdfModel get() {
    return MembersInjectors.injectMembers(
        pdfModelMembersInjector,
        new PdfModel(serviceManagerProvider.get(), cacheManagerProvider.get()));
  }

  /**
   * Only stores the arguments, so a null provider would surface later, when get() calls it.
   */
  public static Factory<PdfModel> create(
      MembersInjector<PdfModel> pdfModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new PdfModel_Factory(pdfModelMembersInjector, serviceManagerProvider, cacheManagerProvider);
  }
}
