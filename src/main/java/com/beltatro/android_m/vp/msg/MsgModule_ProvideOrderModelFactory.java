/*
 * Provides MsgContract.Model by passing the MsgModel from its provider to
 * MsgModule.provideOrderModel on each get(), and rejects a null result with NullPointerException.
 * In DaggerMsgComponent both the MsgModel provider and this factory are cached with DoubleCheck,
 * so one model reaches every presenter.
 */
package com.beltatro.android_m.vp.msg;

import com.beltatro.android_m.model.MsgModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MsgModule_ProvideOrderModelFactory implements Factory<MsgContract.Model> {
  private final MsgModule module;
  private final Provider<MsgModel> modelProvider;
  public MsgModule_ProvideOrderModelFactory(MsgModule module, Provider<MsgModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MsgContract.Model get() {  
    // The MsgModel is fetched only when get() runs, just before the module method is called.
    return Preconditions.checkNotNull(
        module.provideOrderModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MsgContract.Model> create(MsgModule module, Provider<MsgModel> modelProvider) {  
    return new MsgModule_ProvideOrderModelFactory(module, modelProvider);
  }
}
