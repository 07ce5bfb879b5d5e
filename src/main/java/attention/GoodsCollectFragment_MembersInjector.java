/*
 * Dagger members injector for GoodsCollectFragment. It holds only the presenter provider and
 * leaves all field assignment to FragmentInjector. That helper decides when a presenter is drawn
 * from the provider. create is a static alias for the constructor.
 */
package attention;

import com.beltatro.android_m.vp.main.owner.collectattention.GoodsCollectFragment;

import di.FragmentInjector;

import javax.inject.Provider;

public final class GoodsCollectFragment_MembersInjector implements dagger.MembersInjector<GoodsCollectFragment> {
  public final Provider<AttentionPresenter> presenterProvider;

  public GoodsCollectFragment_MembersInjector(Provider<AttentionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<GoodsCollectFragment> create(Provider<AttentionPresenter> presenterProvider) {
      return new GoodsCollectFragment_MembersInjector(presenterProvider);
  }

  /**
   * A null fragment fails fast with a NullPointerException. Otherwise presenterProvider is
   * handed to FragmentInjector.
   */
  @Override
  public void injectMembers(GoodsCollectFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      FragmentInjector.injectPresenter(instance, presenterProvider);
    }
  }

}
