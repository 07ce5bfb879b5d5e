/*
 * Fills the three field-injected services of a ServiceManager from stored providers. injectMembers
 * sets all three at once and is what the factory runs after construction. The static inject
 * methods each set a single field from a provider passed in per call, for callers that inject one
 * member at a time.
 */
package com.beltatro.android_m.api.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceManager_MembersInjector implements MembersInjector<ServiceManager> {
  private final Provider<InvoiceService> mInvoiceServiceProvider;

  private final Provider<NewCouponsService> newCouponsServiceProvider;

  private final Provider<NewOrderService> mNewOrderServiceProvider;

  /**
   * Parameter order is invoice, coupons, new order, unlike the field order in ServiceManager;
   * create keeps the same order.
   */
  public ServiceManager_MembersInjector(
      Provider<InvoiceService> mInvoiceServiceProvider,
      Provider<NewCouponsService> newCouponsServiceProvider,
      Provider<NewOrderService> mNewOrderServiceProvider) {
    this.mInvoiceServiceProvider = mInvoiceServiceProvider;
    this.newCouponsServiceProvider = newCouponsServiceProvider;
    this.mNewOrderServiceProvider = mNewOrderServiceProvider;
  }

  public static MembersInjector<ServiceManager> create(Provider<InvoiceService> mInvoiceServiceProvider, Provider<NewCouponsService> newCouponsServiceProvider, Provider<NewOrderService> mNewOrderServiceProvider) {
    return new ServiceManager_MembersInjector(mInvoiceServiceProvider, newCouponsServiceProvider, mNewOrderServiceProvider);
  }

  @Override
  public void injectMembers(ServiceManager instance) {
    // Rejects null up front with a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mInvoiceService = mInvoiceServiceProvider.get();
    instance.newCouponsService = newCouponsServiceProvider.get();
    instance.mNewOrderService = mNewOrderServiceProvider.get();
  }

  /**
   * Assigns whatever the given provider returns at call time.
   */
  public static void injectMInvoiceService(ServiceManager instance, Provider<InvoiceService> mInvoiceServiceProvider) {
    instance.mInvoiceService = mInvoiceServiceProvider.get();
  }

  public static void injectNewCouponsService(ServiceManager instance, Provider<NewCouponsService> newCouponsServiceProvider) {
    instance.newCouponsService = newCouponsServiceProvider.get();
  }

  public static void injectMNewOrderService(ServiceManager instance, Provider<NewOrderService> mNewOrderServiceProvider) {
    instance.mNewOrderService = mNewOrderServiceProvider.get();
  }
}
