/*
 * Wires the private message screens: it builds a provider graph from an AppComponent and a
 * MsgModule and uses it to inject three fragments with a MsgPresenter. Construction goes only
 * through Builder, which needs both parts before build(). initialize then creates providers in
 * dependency order: first the app-level services, then MsgModel and the module's model and view,
 * then the error handler, and last the presenter factory that the three fragment injectors share.
 * The model and view are memoised with DoubleCheck, so every presenter made by one component
 * receives the same instances.
 */
package com.beltatro.android_m.vp.msg;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.model.MsgModel;
import com.beltatro.android_m.model.MsgModel_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMsgComponent implements MsgComponent {
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<CacheManager> cacheManagerProvider;
  private Provider<MsgModel> msgModelProvider;
  private Provider<MsgContract.Model> provideOrderModelProvider;
  private Provider<MsgContract.PrivateMsgView> provideConfirmViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<MsgPresenter> msgPresenterProvider;
  private MembersInjector<PrivateMsgFragment> privateMsgFragmentMembersInjector;
  private MembersInjector<PrivateMsgMainFragment> privateMsgMainFragmentMembersInjector;
  private MembersInjector<PrivateMsgDetailFragment> privateMsgDetailFragmentMembersInjector;
  private DaggerMsgComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Each get() asks the AppComponent again and rejects a null result with NullPointerException;
    // the AppComponent itself is copied from the builder once, here.
    this.serviceManagerProvider = new Factory<ServiceManager>(){
      private final AppComponent appComponent = builder.appComponent;
      @Override
      public ServiceManager get() {  
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.cacheManagerProvider = new Factory<CacheManager>(){
      private final AppComponent appComponent = builder.appComponent;
      @Override
      public CacheManager get() {  
        return Preconditions.checkNotNull(
            appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // DoubleCheck caches the first MsgModel built, so one model serves this whole component; the
    // noOp injector adds nothing after construction.
    this.msgModelProvider = DoubleCheck.provider(MsgModel_Factory.create(MembersInjectors.<MsgModel>noOp(), serviceManagerProvider, cacheManagerProvider));
    // Order matters here: each create receives the provider fields as they stand now, so a
    // dependency assigned later would be captured as null. msgModelProvider must already be set.
    this.provideOrderModelProvider = DoubleCheck.<MsgContract.Model>provider(MsgModule_ProvideOrderModelFactory.create(builder.msgModule, msgModelProvider));
    // The view comes from the module and is cached after the first call.
    this.provideConfirmViewProvider = DoubleCheck.<MsgContract.PrivateMsgView>provider(MsgModule_ProvideConfirmViewFactory.create(builder.msgModule));
    this.rxErrorHandlerProvider = new Factory<RxErrorHandler>(){
      private final AppComponent appComponent = builder.appComponent;
      @Override
      public RxErrorHandler get() {  
        return Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Unlike the model and view, this provider is not wrapped in DoubleCheck; all three of its
    // dependencies must be assigned above it.
    this.msgPresenterProvider = MsgPresenter_Factory.create(MembersInjectors.<MsgPresenter>noOp(), provideOrderModelProvider, provideConfirmViewProvider, rxErrorHandlerProvider);
    // All three fragment injectors draw presenters from this same provider.
    this.privateMsgFragmentMembersInjector = PrivateMsgFragment_MembersInjector.create(msgPresenterProvider);
    this.privateMsgMainFragmentMembersInjector = PrivateMsgMainFragment_MembersInjector.create(msgPresenterProvider);
    this.privateMsgDetailFragmentMembersInjector = PrivateMsgDetailFragment_MembersInjector.create(msgPresenterProvider);
  }

  @Override
  public void inject(PrivateMsgFragment fragment) {  
    privateMsgFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PrivateMsgMainFragment fragment) {  
    privateMsgMainFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PrivateMsgDetailFragment fragment) {  
    privateMsgDetailFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MsgModule msgModule;
    private AppComponent appComponent;
    private Builder() {  
    }

    /**
     * Throws IllegalStateException naming the missing part if the module or the AppComponent was
     * never set.
     */
    public MsgComponent build() {  
      if (msgModule == null) {  
        throw new IllegalStateException(MsgModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {  
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMsgComponent(this);
    }

    public Builder msgModule(MsgModule msgModule) {  
      // Null is rejected at this point, so build() sees null only when this setter was never
      // called.
      this.msgModule = Preconditions.checkNotNull(msgModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
