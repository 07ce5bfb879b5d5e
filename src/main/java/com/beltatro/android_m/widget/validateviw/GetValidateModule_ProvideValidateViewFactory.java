/*
 * Adapts GetValidateModule.provideValidateView to a Factory so the component can pass the module's
 * view to the presenter; get throws NullPointerException if the module holds null.
 */
package com.beltatro.android_m.widget.validateviw;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GetValidateModule_ProvideValidateViewFactory implements Factory<GetValidateContract.View> {
  public final GetValidateModule module;

  public GetValidateModule_ProvideValidateViewFactory(GetValidateModule module) {
    this.module = module;
  }

  @Override
  public GetValidateContract.View get() {
    return Preconditions.checkNotNull(
        module.provideValidateView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetValidateContract.View> create(GetValidateModule module) {
    return new GetValidateModule_ProvideValidateViewFactory(module);
  }
}
