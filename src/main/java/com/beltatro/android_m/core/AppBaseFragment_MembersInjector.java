/*
 * Sets a fragment's presenter field from a single provider get; sharing between fragments depends
 * on how the provider is scoped.
 */
package com.beltatro.android_m.core;

import javax.inject.Provider;

import mvp.BasePresenter2;

/**
 * 为 Fragment 注入 Presenter，每个 Fragment 的注入器都经过这里
 */
public final class AppBaseFragment_MembersInjector {

  public static <P extends BasePresenter2<?, ?>> void injectMPresenter(
      AppBaseFragment<P> instance, Provider<P> mPresenterProvider) {
    instance.presenter = mPresenterProvider.get();
  }
}
