/*
 * Adapts SearchModule.provideSearchModel into a provider of the contract model. Each get takes a
 * SearchModel from the given provider, passes it to the module, and fails with a
 * NullPointerException if the module returns null.
 */
package com.beltatro.android_m.vp.search;

import com.beltatro.android_m.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchModelFactory
    implements Factory<SearchContract.Model> {
  private final SearchModule module;

  private final Provider<SearchModel> modelProvider;

  public SearchModule_ProvideSearchModelFactory(
      SearchModule module, Provider<SearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Nothing is cached here; DaggerSearchComponent wraps this factory in DoubleCheck, so the module
   * method runs at most once per component.
   */
  @Override
  public SearchContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSearchModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.Model> create(
      SearchModule module, Provider<SearchModel> modelProvider) {
    return new SearchModule_ProvideSearchModelFactory(module, modelProvider);
  }
}
