/*
 * Supplies TalentSearchGoodsPresenter instances for dependency injection. Each get() pulls a
 * model, a view and an RxErrorHandler from its providers, constructs a new presenter and runs the
 * members injector over it before returning it. The static create wires the four providers in.
 */
package com.beltatro.android_m.vp.main.talent.searchgoods;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TalentSearchGoodsPresenter_Factory implements Factory<TalentSearchGoodsPresenter> {
  /**
   * Run over each freshly built presenter, after its constructor, to fill any injected members.
   */
  private final MembersInjector<TalentSearchGoodsPresenter> talentSearchGoodsPresenterMembersInjector;
  private final Provider<TalentSearchGoodsContract.Model> modelProvider;
  private final Provider<TalentSearchGoodsContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  public TalentSearchGoodsPresenter_Factory(
      MembersInjector<TalentSearchGoodsPresenter> talentSearchGoodsPresenterMembersInjector, 
            Provider<TalentSearchGoodsContract.Model> modelProvider, 
            Provider<TalentSearchGoodsContract.View> rootViewProvider, 
            Provider<RxErrorHandler> handlerProvider) {  
    this.talentSearchGoodsPresenterMembersInjector = talentSearchGoodsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * The providers are queried on every call, so each call builds a new presenter; whether the
   * model and view are shared depends on those providers.
   */
  @Override public TalentSearchGoodsPresenter get() {  
    return MembersInjectors.injectMembers(talentSearchGoodsPresenterMembersInjector, new TalentSearchGoodsPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get()));
  }

  public static Factory<TalentSearchGoodsPresenter> create(MembersInjector<TalentSearchGoodsPresenter> talentSearchGoodsPresenterMembersInjector, Provider<TalentSearchGoodsContract.Model> modelProvider, Provider<TalentSearchGoodsContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider) {  
    return new TalentSearchGoodsPresenter_Factory(talentSearchGoodsPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider);
  }
}
