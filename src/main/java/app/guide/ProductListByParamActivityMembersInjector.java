/*
 * Injects a GuidePresenter into a ProductListByParamActivity by passing the activity and the
 * presenter provider to InjectionHelper.injectPresenter; create is the static way to build the
 * injector.
 */
package app.guide;

import com.beltatro.android_m.vp.main.owner.guide.ProductListByParamActivity;

import javax.inject.Provider;

import di.InjectionHelper;
import dagger.MembersInjector;

public final class ProductListByParamActivityMembersInjector
    implements MembersInjector<ProductListByParamActivity> {
  /**
   * Held as a provider and passed on as-is when injection runs.
   */
  public final Provider<GuidePresenter> presenterProvider;

  public ProductListByParamActivityMembersInjector(Provider<GuidePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProductListByParamActivity instance) {
    // A null activity fails with a NullPointerException before the helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectionHelper.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<ProductListByParamActivity> create(
      Provider<GuidePresenter> presenterProvider) {
    return new ProductListByParamActivityMembersInjector(presenterProvider);
  }
}
