/*
 * Injects a BrandAttentionFragment by handing the presenter provider to FragmentInjector. A null
 * fragment fails with a NullPointerException. create is a static alias for the constructor.
 */
package attention;

import com.beltatro.android_m.vp.main.owner.collectattention.BrandAttentionFragment;

import di.FragmentInjector;

import javax.inject.Provider;

public final class BrandAttentionFragment_MembersInjector implements dagger.MembersInjector<BrandAttentionFragment> {
  public final Provider<AttentionPresenter> presenterProvider;

  public BrandAttentionFragment_MembersInjector(Provider<AttentionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<BrandAttentionFragment> create(Provider<AttentionPresenter> presenterProvider) {
      return new BrandAttentionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BrandAttentionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The provider itself, not a presenter, is passed on, so FragmentInjector decides when a
      // presenter is drawn.
      FragmentInjector.injectPresenter(instance, presenterProvider);
    }
  }

}
