/*
 * Provides the private message view by calling MsgModule.provideConfirmView on each get() and
 * failing with NullPointerException if it returns null. DaggerMsgComponent wraps it in
 * DoubleCheck, so there it runs once per component.
 */
package com.beltatro.android_m.vp.msg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgModule_ProvideConfirmViewFactory implements Factory<MsgContract.PrivateMsgView> {
  private final MsgModule module;

  public MsgModule_ProvideConfirmViewFactory(MsgModule module) {  
    this.module = module;
  }

  @Override
  public MsgContract.PrivateMsgView get() {  
    return Preconditions.checkNotNull(
        module.provideConfirmView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MsgContract.PrivateMsgView> create(MsgModule module) {  
    return new MsgModule_ProvideConfirmViewFactory(module);
  }
}
