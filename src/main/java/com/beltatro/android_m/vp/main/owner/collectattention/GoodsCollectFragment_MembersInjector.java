/*
 * Puts the collect-and-attention presenter into a GoodsCollectFragment. injectMembers throws
 * NullPointerException for a null fragment, then passes the stored presenter provider to
 * AppBaseFragment_MembersInjector.injectMPresenter, which does the actual assignment.
 */
package com.beltatro.android_m.vp.main.owner.collectattention;

import com.beltatro.android_m.core.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsCollectFragment_MembersInjector implements MembersInjector<GoodsCollectFragment> {
  private final Provider<CollectAndAttentionPresenter> mPresenterProvider;

  public GoodsCollectFragment_MembersInjector(Provider<CollectAndAttentionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsCollectFragment> create(
      Provider<CollectAndAttentionPresenter> mPresenterProvider) {
    return new GoodsCollectFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsCollectFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The component gives this call the same presenter provider that
    // BrandAttentionFragment_MembersInjector uses.
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
