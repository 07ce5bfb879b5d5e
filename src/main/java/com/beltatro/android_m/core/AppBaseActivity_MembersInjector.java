/*
 * Sets an activity's mPresenter from a single provider get; whether presenters are shared depends
 * on that provider's scoping.
 */
package com.beltatro.android_m.core;

import javax.inject.Provider;

import mvp.BasePresenter2;

/**
 * 为页面注入 Presenter，每个页面的注入器都经过这里
 */
public final class AppBaseActivity_MembersInjector {

  public static <P extends BasePresenter2<?, ?>> void injectMPresenter(
      AppBaseActivity<P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
