/*
 * Sets four API fields on an ApiManager after it has been built. The constructor stores four
 * providers, and each injectMembers call asks every provider once and writes the result straight
 * into the matching field. create is a static shortcut that returns the same injector typed as
 * dagger.MembersInjector.
 */
package app.api;

import javax.inject.Provider;

/**
 * Sets the four injected API fields on an ApiManager that has already been constructed, taking
 * each value from its provider.
 */
public final class ApiManager_MembersInjector implements dagger.MembersInjector<ApiManager> {
  public final Provider<IconApi> iconApiProvider;
  public final Provider<FileApi> fileApiProvider;
  public final Provider<CouponApi> couponApiProvider;
  public final Provider<OrderApi> orderApiProvider;
  public ApiManager_MembersInjector(Provider<IconApi> iconApiProvider, Provider<FileApi> fileApiProvider, Provider<CouponApi> couponApiProvider, Provider<OrderApi> orderApiProvider) {
    this.iconApiProvider = iconApiProvider;
    this.fileApiProvider = fileApiProvider;
    this.couponApiProvider = couponApiProvider;
    this.orderApiProvider = orderApiProvider;
  }

  @Override
  public void injectMembers(ApiManager instance) {
    // Null is rejected before any provider is consulted, so a missing target never triggers
    // provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the fixed order icon, file, coupon, order. If a provider throws, the
    // fields before it stay set and the later ones are left unchanged.
    instance.iconApi = iconApiProvider.get();
    instance.fileApi = fileApiProvider.get();
    instance.couponApi = couponApiProvider.get();
    instance.orderApi = orderApiProvider.get();
  }

  public static dagger.MembersInjector<ApiManager> create(Provider<IconApi> iconApiProvider, Provider<FileApi> fileApiProvider, Provider<CouponApi> couponApiProvider, Provider<OrderApi> orderApiProvider) {

    return new ApiManager_MembersInjector(iconApiProvider, fileApiProvider, couponApiProvider, orderApiProvider);
  }
}
