/*
 * Builds TalentPresenter objects for Dagger in two steps. get() constructs the presenter from a
 * TalentContract.Model, a TalentListView and an RxErrorHandler, then applies the members injector,
 * which in DaggerTalentComponent sets its userModel field. Every call builds a new presenter;
 * DaggerTalentComponent wraps this factory in DoubleCheck so one presenter is shared per
 * component.
 */
package com.beltatro.android_m.vp.main.talent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TalentPresenter_Factory implements Factory<TalentPresenter> {
  private final MembersInjector<TalentPresenter> talentPresenterMembersInjector;

  private final Provider<TalentContract.Model> modelProvider;

  private final Provider<TalentContract.TalentListView> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public TalentPresenter_Factory(
      MembersInjector<TalentPresenter> talentPresenterMembersInjector,
      Provider<TalentContract.Model> modelProvider,
      Provider<TalentContract.TalentListView> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.talentPresenterMembersInjector = talentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public TalentPresenter get() {
    // Providers are read in constructor-argument order, and field injection runs only after the
    // constructor returns.
    return MembersInjectors.injectMembers(
        talentPresenterMembersInjector,
        new TalentPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get()));
  }

  /**
   * Static entry point used by DaggerTalentComponent; it stores the four providers without calling
   * any of them.
   */
  public static Factory<TalentPresenter> create(
      MembersInjector<TalentPresenter> talentPresenterMembersInjector,
      Provider<TalentContract.Model> modelProvider,
      Provider<TalentContract.TalentListView> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new TalentPresenter_Factory(
        talentPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider);
  }
}
